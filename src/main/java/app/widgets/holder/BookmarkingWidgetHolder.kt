/*
 * Shows a bookmarking widget inside a list row: bind reads the widget's bookmarking settings, sets
 * or hides the title, and fills a vertical RecyclerView with the settings' bookmarks through a
 * BookmarkAdapter built from the holder's UrlNavigator and SharedPrefsStorage. Each bind builds a
 * new adapter and layout manager, so no list state carries over from an earlier bind of a recycled
 * row.
 */
package app.widgets.holder

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import data.storage.SharedPrefsStorage
import app.UrlNavigator
import app.home.adapter.BookmarkAdapter
import app.widgets.WidgetViewHolder
import app.widgets.model.ContentWidget

class BookmarkingWidgetHolder(
        itemView: View,
        private val urlNavigator: UrlNavigator,
        private val sharedPrefsStorage: SharedPrefsStorage
) : WidgetViewHolder(itemView) {

    override fun bind(widget: ContentWidget) {
        // The cast throws ClassCastException if the widget carries any other settings type.
        val settings = widget.settings as WidgetSettings.BookmarkingWidgetSettings

        itemView.findViewById<TextView>(R.id.bookmarkTitle).let { bookmarkTitle ->
            bookmarkTitle.text = settings.title
            // Only null hides the title; an empty string keeps the view visible with no text.
            bookmarkTitle.isVisible = settings.title != null
        }

        val bookmarkingWidgetRecyclerView = itemView.findViewById<RecyclerView>(R.id.bookmarkingWidgetRecyclerView)

        val bookmarkingWidgetRecyclerViewAdapter = BookmarkAdapter(urlNavigator, sharedPrefsStorage)
        bookmarkingWidgetRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(itemView.context)
        bookmarkingWidgetRecyclerView.adapter = bookmarkingWidgetRecyclerViewAdapter

        // Replace the adapter's bookmarks and refresh the list
        val bookmarks = settings.bookmarks
        synchronized(bookmarkingWidgetRecyclerViewAdapter) {
            bookmarkingWidgetRecyclerViewAdapter.items.clear()
            if (bookmarks != null) {
                bookmarkingWidgetRecyclerViewAdapter.items.addAll(bookmarks)
            }
            bookmarkingWidgetRecyclerViewAdapter.notifyDataSetChanged()
        }
    }
}
