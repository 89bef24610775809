package app.widgets.model

import app.content.model.ContentType
import app.content.model.LatestBlogArticle
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings

/** A stored widget with the content fetched for it. */
data class ContentWidget(
    val id: String,
    val type: ContentType,
    val parentId: String,
    val settings: WidgetSettings,
    val content: WidgetContent?
)

/** What a widget shows beyond its settings. */
sealed class WidgetContent {
    data class BlogArticlesContent(val articles: List<LatestBlogArticle>?) : WidgetContent()

    data class VideoContent(val previewImageUrl: String?) : WidgetContent()
}
