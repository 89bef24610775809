/*
 * Shows the latest blog articles widget through view binding: bind makes an ArticleAdapter tied to
 * the settings' blog URL, attaches it with a vertical layout manager, sets the title, and loads
 * articles from the widget content. Settings must be the blog-article type or the cast throws,
 * while content of any other type is accepted.
 */
package app.widgets.holder

import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.Navigator
import app.home.adapter.ArticleAdapter
import app.widgets.WidgetViewHolder
import app.widgets.model.ContentWidget
import app.widgets.model.WidgetContent
import databinding.LatestBlogWidgetBinding
import image.loader.ImageLoader

class LatestBlogArticleWidgetHolder(
        private val binding: LatestBlogWidgetBinding,
        private val navigator: Navigator,
        private val imageLoader: ImageLoader
) : WidgetViewHolder(binding.root) {

    override fun bind(widget: ContentWidget) {
        val settings = widget.settings as WidgetSettings.LatestBlogArticleWidgetSettings

        val adapter = ArticleAdapter(
                imageLoader = imageLoader,
                navigator = navigator,
                blogUrl = settings.blogUrl
        )

        binding.blogArticleListRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(itemView.context)
        binding.blogArticleListRecyclerView.adapter = adapter
        // A null title falls back to the default blog title string resource.
        binding.blogTitle.text = settings.title ?: binding.blogTitle.context.getString(R.string.homepage_blog_widget_default_title)

        // With no article content, or with null articles, the new adapter stays empty, so the list
        // shows nothing rather than an earlier widget's articles.
        val content = widget.content as? WidgetContent.BlogArticlesContent

        // Replace the adapter's articles and refresh the list
        if (content != null) {
            val articles = content.articles
            synchronized(adapter) {
                adapter.items.clear()
                if (articles != null) {
                    adapter.items.addAll(articles)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
