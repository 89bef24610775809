package app.content.model

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings

/** A row of the `widget` table: one widget of a page, its type stored in the `key` column. */
data class Widget(
    val id: String,
    val parentId: String,
    val parentType: String,
    val type: ContentType,
    val slot: String,
    val priority: Int,
    val settings: WidgetSettings
)

/** A row of the `video_preview_data` table: the preview image of a video widget's link. */
data class VideoPreviewData(val id: String, val thumbnailUrl: String?) {
    companion object {
        val EMPTY = VideoPreviewData("", null)
    }
}
