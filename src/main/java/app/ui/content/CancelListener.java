/*
 * Cancelling the dialog cancels the host fragment's downloadHelper.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final EffectsFragment host;

   public CancelListener(EffectsFragment host) {
      this.host = host;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.host.downloadHelper.cancel();
   }
}
