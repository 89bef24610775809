/*
 * Shows a video widget with an optional title and description and a preview image that starts an
 * ACTION_VIEW intent for the video URL when tapped. bind hides the title and description views
 * when their values are null or blank, and sends the intent through the navigator's context. Only
 * for VideoContent with a non-blank preview URL does it size the preview from the screen width and
 * load the image over https.
 */
package app.widgets.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.Navigator
import app.widgets.WidgetViewHolder
import app.widgets.model.ContentWidget
import app.widgets.model.WidgetContent
import util.ViewUtils
import image.loader.ImageLoader

class VideoWidgetHolder(
        itemView: View,
        private val navigator: Navigator,
        private val imageLoader: ImageLoader,
        private val coroutineContext: kotlin.coroutines.CoroutineContext
) : WidgetViewHolder(itemView) {

    override fun bind(widget: ContentWidget) {
        val settings = widget.settings as WidgetSettings.VideoWidgetSettings

        val title = settings.title
        if (!title.isNullOrBlank()) {
            val videoWidgetTitle: TextView = itemView.findViewById(R.id.videoWidgetTitle)
            videoWidgetTitle.isVisible = true
            videoWidgetTitle.text = settings.title
        } else {
            itemView.findViewById<TextView>(R.id.videoWidgetTitle).isVisible = false
        }

        val description = settings.description
        if (!description.isNullOrBlank()) {
            val videoWidgetDescription: TextView = itemView.findViewById(R.id.videoWidgetDescription)
            videoWidgetDescription.isVisible = true
            videoWidgetDescription.text = settings.description
        } else {
            itemView.findViewById<TextView>(R.id.videoWidgetDescription).isVisible = false
        }

        val videoWidgetPreviewImage: AppCompatImageView = itemView.findViewById(R.id.videoWidgetPreviewImage)

        videoWidgetPreviewImage.setOnClickListener {
            // With no video URL the tap does nothing; the URL is read at click time from the
            // settings captured in this bind.
            settings.videoUrl?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                navigator.context.startActivity(intent)
            }
        }

        when(val content = widget.content) {
            is WidgetContent.VideoContent -> {
                val previewImageUrl = content.previewImageUrl

                if (!previewImageUrl.isNullOrBlank()) {
                    val scale = 0.5625f
                    val screenWidth = ViewUtils.getScreenWidth(itemView.context)
                    // Height is the screen width times 0.5625, truncated, so 1080 pixels gives
                    // 607.
                    videoWidgetPreviewImage.layoutParams.height = (screenWidth * scale).toInt()

                    // Prefix URLs that don't start with https:// with an https scheme, in place of
                    // a plain http scheme
                    val schemelessUrl = previewImageUrl.removePrefix("http:")
                    val normalizedUrl = if (!previewImageUrl.startsWith("https://")) {
                        "https:" + (if (schemelessUrl.startsWith("//")) "" else "//") + schemelessUrl
                    } else {
                        previewImageUrl
                    }

                    imageLoader.loadImage(normalizedUrl).into(videoWidgetPreviewImage)
                }
            }
            else -> {}
        }
    }
}
