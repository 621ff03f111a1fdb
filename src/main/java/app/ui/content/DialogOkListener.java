/*
 * OK button of the recording dialog: shows the fragment's post confirmation.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
   public final RecordingFragment fragment;

   public DialogOkListener(RecordingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.fragment.showPostConfirmation();
   }
}
