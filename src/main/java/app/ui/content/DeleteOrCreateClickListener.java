/*
 * Handles the main button of the gig detail screen in one of two modes. In deleteMode it shows a
 * yes/no dialog, where yes runs DeleteConfirmListener and no uses the shared DismissClickListener3
 * instance. Otherwise it may log a CreateNewContentClicked event and always opens the upload
 * activity.
 */
package app.ui.content;

import android.content.Context;
import android.view.View;

import com.velverex.creator.R;

import app.misc.AppOpenManager;
import app.storage.PreferencesStore;

public final class DeleteOrCreateClickListener implements View.OnClickListener {
   public final GigDetailFragment fragment;

   public DeleteOrCreateClickListener(GigDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      GigDetailFragment gigFragment = this.fragment;
      if (gigFragment.deleteMode) {
         Context context = gigFragment.getContext();
         androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
         String message = gigFragment.getResources().getString(R.string.are_you_sure_want_to_delete);
         builder.setMessage(message);
         builder.setPositiveButton(gigFragment.getResources().getString(R.string.yes), new DeleteConfirmListener(gigFragment));
         builder.setNegativeButton(gigFragment.getResources().getString(R.string.no), DismissClickListener3.INSTANCE);
         // Nothing is deleted here; deletion only happens if the user confirms in this dialog.
         builder.create().show();
      } else {
         // The event uses the campaign's badge name, so it is logged only when campaign data
         // exists; the upload activity opens either way.
         if (((PreferencesStore)gigFragment.preferenceStore).getChannelDetails().getCampaignData() != null) {
            gigFragment.analytics.logTrackedEvent("Gig", "CreateNewContentClicked", new String[]{"Source", "Level", "Earn", "GigTitle", "EndStatus"}, new String[]{AppOpenManager.getInstance().currentAdType, ((PreferencesStore)gigFragment.preferenceStore).getChannelDetails().getCampaignData().getBadgeName(), String.valueOf(gigFragment.gig.getGigCoins()), gigFragment.gig.getTitle(), gigFragment.gig.getDateActivatedTill()});
         }

         gigFragment.openUploadActivity();
      }
   }
}
