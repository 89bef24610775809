/*
 * Routes a click on a conversation row to the holder's listener, as an item click for type 0 and
 * as an action click for type 1.
 */
package unnamed;

import android.view.View;

import app.client.chat.android.feature.conversations.list.ConversationItemHolder;
import app.client.chat.android.io.model.ConversationItem;

// Passes the holder's item, if any, to one of its listener's two actions.
public final class UnreadClickListener implements View.OnClickListener {
   public final Object holder;
   /**
    * Only 0 and 1 are handled; any other type throws a NullPointerException on click.
    */
   public final int type;

   public UnreadClickListener(int type, Object holder) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ConversationItemHolder clickedHolder = (ConversationItemHolder)this.holder;
         // The item is read from the holder at click time, not at construction, so a holder
         // rebound to another item reports the current one, and a null item turns the click into a
         // no-op.
         ConversationItem clickedItem = clickedHolder.item;
         if (clickedItem != null) {
            clickedHolder.listener.onItemClicked(clickedItem);
         }

         return;
      case 1:
         ConversationItemHolder actionHolder = (ConversationItemHolder)this.holder;
         ConversationItem actionItem = actionHolder.item;
         if (actionItem != null) {
            actionHolder.listener.onItemActionClicked(actionItem);
         }

         return;
      default:
         throw null;
      }
   }
}
