/*
 * Forwards a click on a file row to the holder's listener: type 0 reports it as a click on the
 * file, type 1 as a click on the file's action.
 */
package unnamed;

import android.view.View;

import app.client.chat.android.feature.files.view.FileItemHolder;
import app.content.model.FileDetails;

public final class MemberClickListener implements View.OnClickListener {
   /**
    * Held as Object and cast only on click, so file must be a FileDetails and holder a
    * FileItemHolder, or onClick throws ClassCastException.
    */
   public final Object file;
   public final Object holder;
   public final boolean selected;
   public final boolean highlighted;
   /**
    * Only 0 and 1 are handled; any other type throws a NullPointerException on click.
    */
   public final int type;

   public MemberClickListener(int type, Object file, Object holder, boolean selected, boolean highlighted) {
      this.type = type;
      this.file = file;
      this.holder = holder;
      this.selected = selected;
      this.highlighted = highlighted;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((FileItemHolder)this.holder).listener.onFileClicked((FileDetails)this.file);
         return;
      case 1:
         ((FileItemHolder)this.holder).listener.onFileActionClicked((FileDetails)this.file);
         return;
      default:
         throw null;
      }
   }
}
