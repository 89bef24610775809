/*
 * Binds a headline widget row by casting the widget's settings to the headline type and writing
 * their text into the headline TextView; any other settings type makes the cast throw.
 */
package app.widgets.holder

import android.view.View
import android.widget.TextView
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.widgets.WidgetViewHolder
import app.widgets.model.ContentWidget

class HeadlineWidgetHolder(
   itemView: View
) : WidgetViewHolder(itemView) {

    override fun bind(widget: ContentWidget) {
        val settings = widget.settings as WidgetSettings.HeadlineWidgetSettings

        itemView.findViewById<TextView>(R.id.headlineText).text = settings.text
    }
}
