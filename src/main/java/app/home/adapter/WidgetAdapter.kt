/*
 * Feeds a RecyclerView the home page's widgets. Setting widgets keeps only the types in SHOWN and
 * redraws the whole list. Each row's view type is its ContentType ordinal, which
 * onCreateViewHolder turns back into the type to build the matching holder with the collaborators
 * it needs. onBindViewHolder then hands the widget at the same position to that holder's bind.
 * Because view types come from the filtered list, creation only sees the six types in SHOWN, and
 * BLOG is the one that reaches the final branch.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Navigator
import app.UrlNavigator
import app.content.model.ContentType
import app.widgets.WidgetViewHolder
import app.widgets.holder.BookmarkingWidgetHolder
import app.widgets.holder.HeadlineWidgetHolder
import app.widgets.holder.ImageWidgetHolder
import app.widgets.holder.LatestBlogArticleWidgetHolder
import app.widgets.holder.TextWidgetHolder
import app.widgets.holder.VideoWidgetHolder
import app.widgets.model.ContentWidget
import com.quaranix.krongaard.engage.android.R
import data.storage.SharedPrefsStorage
import databinding.LatestBlogWidgetBinding
import image.loader.ImageLoader
import io.noties.markwon.Markwon
import kotlin.coroutines.CoroutineContext

/** The home page's widgets, each shown by the holder of its type; types without one are left out. */
class WidgetAdapter(
    private val navigator: Navigator,
    private val urlNavigator: UrlNavigator,
    private val imageLoader: ImageLoader,
    private val markwon: Markwon,
    private val sharedPrefsStorage: SharedPrefsStorage,
    private val coroutineContext: CoroutineContext
) : RecyclerView.Adapter<WidgetViewHolder>() {

    /**
     * Filtered on every assignment, so a widget whose type is outside SHOWN never gets a position;
     * a list of one HEADLINE and one unlisted type leaves one item.
     */
    var widgets: List<ContentWidget> = emptyList()
        set(value) {
            field = value.filter { it.type in SHOWN }
            // Tells the RecyclerView that any position may have changed, so every visible row is
            // bound again.
            notifyDataSetChanged()
        }

    /**
     * The ordinal serves as the view type, so rows of the same ContentType share recycled holders;
     * onCreateViewHolder maps it back through ContentType.values().
     */
    override fun getItemViewType(position: Int) = widgets[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself; parent is
        // passed only so the row gets its layout params.
        fun inflate(layout: Int) = inflater.inflate(layout, parent, false)
        // Only types that passed the SHOWN filter arrive here; BLOG falls to the final branch,
        // which inflates through view binding instead of a layout id.
        return when (ContentType.values()[viewType]) {
            ContentType.HEADLINE -> HeadlineWidgetHolder(inflate(R.layout.widget_headline))
            ContentType.TEXT -> TextWidgetHolder(inflate(R.layout.widget_text), markwon, urlNavigator)
            ContentType.IMAGE -> ImageWidgetHolder(inflate(R.layout.widget_image), imageLoader, urlNavigator, navigator)
            ContentType.VIDEO -> VideoWidgetHolder(inflate(R.layout.widget_video), navigator, imageLoader, coroutineContext)
            ContentType.BOOKMARKING -> BookmarkingWidgetHolder(inflate(R.layout.widget_bookmarking), urlNavigator, sharedPrefsStorage)
            else -> LatestBlogArticleWidgetHolder(LatestBlogWidgetBinding.inflate(inflater, parent, false), navigator, imageLoader)
        }
    }

    /**
     * Reads the same filtered list as getItemViewType, so the holder built for a position matches
     * the widget bound to it.
     */
    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) = holder.bind(widgets[position])

    override fun getItemCount() = widgets.size

    companion object {
        /**
         * The types that have a holder; the widgets setter drops every other type.
         */
        private val SHOWN = setOf(
            ContentType.HEADLINE, ContentType.TEXT, ContentType.IMAGE,
            ContentType.VIDEO, ContentType.BOOKMARKING, ContentType.BLOG
        )
    }
}
