/*
 * A conversation list row. bind stores the item, shows its name, and installs fresh click
 * listeners on the row and on its action view.
 */
package app.client.chat.android.feature.conversations.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.chat.android.io.model.ConversationItem
import com.quaranix.krongaard.engage.android.R
import unnamed.UnreadClickListener

/** A row of the conversation list: the conversation's name, and an action button. */
class ConversationItemHolder(itemView: View, @JvmField val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onItemClicked(item: ConversationItem)

        fun onItemActionClicked(item: ConversationItem)
    }

    /**
     * The current item is kept here so the click listeners read it at tap time. It is null when
     * bind was given null.
     */
    @JvmField
    var item: ConversationItem? = null

    fun bind(item: ConversationItem?) {
        this.item = item
        itemView.findViewById<TextView>(R.id.conversationName).text = item?.name
        // Listeners are replaced on every bind, so a recycled holder keeps none from its previous
        // row. The first argument, 0 for the row and 1 for the action, tells the two taps apart.
        itemView.setOnClickListener(UnreadClickListener(0, this))
        itemView.findViewById<View>(R.id.conversationAction).setOnClickListener(UnreadClickListener(1, this))
    }
}
