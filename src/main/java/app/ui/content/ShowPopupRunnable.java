/*
 * Shows the content creation tip sheet as a bottom sheet over the fragment's activity.
 */
package app.ui.content;

import androidx.fragment.app.FragmentActivity;

public final class ShowPopupRunnable implements Runnable {
   public final RecentAudioFragment fragment;

   public ShowPopupRunnable(RecentAudioFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      FragmentActivity activity = this.fragment.getActivity();
      ContentCreationTipSheet dialog = new ContentCreationTipSheet();
      dialog.sourceType = "";
      app.util.ImageBindingAdapters.showBottomSheet(activity, dialog);
   }
}
