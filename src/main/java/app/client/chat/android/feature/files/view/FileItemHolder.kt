/*
 * A file list row. bind shows the file's display name, maps the two flags to view states, and
 * installs listeners that carry the file and flags.
 */
package app.client.chat.android.feature.files.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.model.FileDetails
import com.quaranix.krongaard.engage.android.R
import unnamed.MemberClickListener

/** A row of a file list: the file's name, and an action button. */
class FileItemHolder(itemView: View, @JvmField val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onFileClicked(file: FileDetails)

        fun onFileActionClicked(file: FileDetails)
    }

    fun bind(file: FileDetails, selected: Boolean, highlighted: Boolean) {
        // Falls back to the file's name when it has no display name.
        itemView.findViewById<TextView>(R.id.fileName).text = file.displayName ?: file.name
        // selected drives the view's selected state and highlighted its activated state, so
        // state-list backgrounds can style each separately.
        itemView.isSelected = selected
        itemView.isActivated = highlighted
        // Each listener captures the file and both flags at bind time, so a change to either shows
        // in clicks only after the row is bound again.
        itemView.setOnClickListener(MemberClickListener(0, file, this, selected, highlighted))
        itemView.findViewById<View>(R.id.fileAction).setOnClickListener(MemberClickListener(1, file, this, selected, highlighted))
    }
}
