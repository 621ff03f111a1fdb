/*
 * Dismisses whichever dialog it is attached to when any button is clicked; one shared stateless
 * instance serves every dialog.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int initialIndex = EditAudioFragment.INITIAL_INDEX;
      // The button in which is ignored.
      dialog.dismiss();
   }
}
