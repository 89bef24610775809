/*
 * TitleRowAdapter inflates one title-row layout per item, shows titleOf(item), and calls
 * open(item) on a tap. Subclasses supply only those two methods. BookmarkAdapter opens the
 * bookmark's URL in another app. ArticleAdapter opens an article on the server through Navigator
 * and its blog URL.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.Navigator
import app.UrlNavigator
import app.content.model.LatestBlogArticle
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import data.storage.SharedPrefsStorage
import image.loader.ImageLoader

/** A list of rows, each showing one title and opening its item on a tap. */
abstract class TitleRowAdapter<T> : RecyclerView.Adapter<TitleRowAdapter.TitleRow>() {
    /**
     * The adapter sends no change notifications, so code that edits items must notify it.
     */
    val items = mutableListOf<T>()

    class TitleRow(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.rowTitle)
    }

    abstract fun titleOf(item: T): String?

    abstract fun open(item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TitleRow(LayoutInflater.from(parent.context).inflate(R.layout.item_title_row, parent, false))

    override fun onBindViewHolder(holder: TitleRow, position: Int) {
        val item = items[position]
        holder.title.text = titleOf(item)
        // The click handler captures this item, so rebinding the position replaces it.
        holder.itemView.setOnClickListener { open(item) }
    }

    override fun getItemCount() = items.size
}

class BookmarkAdapter(
    private val urlNavigator: UrlNavigator,
    private val sharedPrefsStorage: SharedPrefsStorage
) : TitleRowAdapter<Bookmark>() {
    /**
     * A bookmark without a title shows its URL instead.
     */
    override fun titleOf(item: Bookmark) = item.title ?: item.url

    override fun open(item: Bookmark) = urlNavigator.navigate(item.url)
}

class ArticleAdapter(
    private val imageLoader: ImageLoader,
    private val navigator: Navigator,
    private val blogUrl: String?
) : TitleRowAdapter<LatestBlogArticle>() {
    override fun titleOf(item: LatestBlogArticle) = item.title

    /**
     * Navigator appends "<blogUrl>/view/<articleId>" to the server URL after trimming its trailing
     * slashes. A null blogUrl becomes empty, giving "/view/<articleId>".
     */
    override fun open(item: LatestBlogArticle) = navigator.openArticle(blogUrl, item)
}
