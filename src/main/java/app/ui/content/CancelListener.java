package app.ui.content;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final CancelableDialogHost host;

   public CancelListener(CancelableDialogHost host) {
      this.host = host;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.host.cancelCallback.onCancelled();
   }
}
