/*
 * Shows an image widget as a card whose height follows the screen width. bind builds a
 * server-relative document URL from the sender and document ids, loads it center-cropped, and
 * wires up the card: a tap opens the link URL when one is set, and a long press always offers
 * media options for the same image URL.
 */
package app.widgets.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.Navigator
import app.UrlNavigator
import app.widgets.WidgetViewHolder
import app.widgets.model.ContentWidget
import util.ViewUtils
import image.loader.ImageLoader

class ImageWidgetHolder(
        itemView: View,
        private val imageLoader: ImageLoader,
        private val urlNavigator: UrlNavigator,
        private val navigator: Navigator
) : WidgetViewHolder(itemView) {

    override fun bind(widget: ContentWidget) {
        val context = itemView.context
        val screenWidth = ViewUtils.getScreenWidth(context)
        // Height is the screen width times the factor, truncated, so a 900-pixel-wide screen gives
        // 300.
        itemView.layoutParams.height = (screenWidth * .33333333333f).toInt()

        val settings = widget.settings as WidgetSettings.ImageWidgetSettings

        val imageUrl = "/web/senders/${settings.senderId}/documents/${settings.documentId}" + "?type=XL"

        imageLoader.loadServerImage(imageUrl).centerCrop()
                .into(itemView.findViewById<AppCompatImageView>(R.id.imageWidgetImage))

        val externalLink = settings.linkUrl

        if (externalLink.isNullOrBlank()) {
            itemView.findViewById<View>(R.id.imageWidgetExternalLinkIndicator).isGone = true
            // Clearing the listener and hiding the indicator keeps a reused row from acting on an
            // earlier widget's link; a blank or whitespace-only link counts as none.
            itemView.findViewById<CardView>(R.id.imageWidgetContainer).setOnClickListener(null)
        } else {
            itemView.findViewById<View>(R.id.imageWidgetExternalLinkIndicator).isVisible = true
            itemView.findViewById<CardView>(R.id.imageWidgetContainer).setOnClickListener {
                urlNavigator.navigate(externalLink)
            }
        }

        itemView.findViewById<CardView>(R.id.imageWidgetContainer).setOnLongClickListener {
            navigator.showMediaOptions(imageUrl, "image")
            true
        }
    }
}
