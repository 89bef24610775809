/*
 * Renders a text widget's Markdown with Markwon and routes taps on its links back through this
 * holder, which, as a LinkClickListener, hands each URL to the UrlNavigator.
 */
package app.widgets.holder

import android.view.View
import android.widget.TextView
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.UrlNavigator
import app.widgets.WidgetViewHolder
import app.widgets.model.ContentWidget
import app.content.links.LinkClickListener
import util.ViewUtils
import io.noties.markwon.Markwon

class TextWidgetHolder(itemView: View,
                       private val markwon: Markwon,
                       private val urlNavigator: UrlNavigator
) : WidgetViewHolder(itemView), LinkClickListener {

    override fun bind(widget: ContentWidget) {
        val settings = widget.settings as WidgetSettings.TextWidgetSettings
        val textView = itemView.findViewById<TextView>(R.id.textWidgetText)

        // A null text clears the earlier text and its links from the view.
        if (settings.text == null) textView.text = null
        settings.text?.let {
            textView.text = markwon.toMarkdown(it)
            // Passes this holder as the link listener, so link taps reach openUrl below; the link
            // colour then comes from the action colour resource.
            ViewUtils.setupLinkClicks(textView, null, this, itemView)
            textView.setLinkTextColor(textView.context.getColor(R.color.action_color))
        }
    }

    /**
     * Called for a tapped link, and forwards the URL unchanged.
     */
    override fun openUrl(url: String) {
        urlNavigator.navigate(url)
    }
}
