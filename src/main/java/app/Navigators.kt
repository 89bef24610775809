package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.content.model.LatestBlogArticle

/** Opens a URL in whatever app handles it. */
class UrlNavigator(private val context: Context) {
    fun navigate(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Opens the app's own content from a screen; server paths are resolved against serverUrl. */
class Navigator(val context: Context, private val serverUrl: String) {

    private fun resolve(path: String) = serverUrl.trimEnd('/') + path

    private fun open(path: String) = UrlNavigator(context).navigate(resolve(path))

    /** Asks what to do with a media file: open it or share its link. */
    fun showMediaOptions(url: String, type: String) {
        AlertDialog.Builder(context)
            .setTitle(type)
            .setItems(arrayOf("Open", "Share link")) { _, which ->
                if (which == 0) {
                    open(url)
                } else {
                    val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, resolve(url))
                    context.startActivity(Intent.createChooser(share, type))
                }
            }
            .show()
    }

    fun openArticle(blogUrl: String?, article: LatestBlogArticle) = open("${blogUrl.orEmpty()}/view/${article.articleId}")
}
