/*
 * Reacts to the status of a user-details update shown in a sheet, keyed by the status ordinal.
 * Ordinal 0 closes the progress dialog, passes true to the optional callback and dismisses the
 * sheet. Ordinal 1 closes the progress dialog and shows the check-internet error. Ordinal 2 shows
 * a progress dialog; any other ordinal does nothing.
 */
package app.ui.content;

import android.app.ProgressDialog;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.comments.Callback;

public final class ResourceStatusObserver implements androidx.lifecycle.Observer {
   public final UserDetailsSheet sheet;

   public ResourceStatusObserver(UserDetailsSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void onChanged(Object value) {
      UserDetailsSheet detailsSheet = this.sheet;
      Resource resource = (Resource)value;
      int status = resource.getStatus().ordinal();
      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               // The dialog is built only once and kept on the sheet, so repeated ordinal-2
               // updates reuse it instead of stacking new dialogs.
               if (detailsSheet.progressDialog == null) {
                  detailsSheet.progressDialog = new ProgressDialog(detailsSheet.getActivity(), R.style.progressDialog);
                  detailsSheet.progressDialog.setIndeterminate(true);
                  detailsSheet.progressDialog.setProgressNumberFormat(null);
                  detailsSheet.progressDialog.setProgressPercentFormat(null);
                  // Style 1 is ProgressDialog.STYLE_HORIZONTAL; with indeterminate true and both
                  // number formats null, it shows a moving bar without counts.
                  detailsSheet.progressDialog.setProgressStyle(1);
                  detailsSheet.progressDialog.setTitle(R.string.progress_dialog_loading);
                  // Not cancelable, so the user cannot close the dialog while the update is
                  // running.
                  detailsSheet.progressDialog.setCancelable(false);
               }

               detailsSheet.progressDialog.show();
               return;
            }
         } else {
            detailsSheet.dismissProgress();
            detailsSheet.showToast(R.string.error_updating_check_internet);
            return;
         }
      } else {
         detailsSheet.dismissProgress();
         Callback<Boolean> callback = detailsSheet.callback;
         // The callback is optional; when it is null, the sheet is just dismissed.
         if (callback != null) {
            callback.onResult(Boolean.TRUE);
         }

         detailsSheet.dismiss();
         return;
      }

   }
}
