package app.widgets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widgets.model.ContentWidget

/** A home page row that shows one widget. */
abstract class WidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(widget: ContentWidget)
}
