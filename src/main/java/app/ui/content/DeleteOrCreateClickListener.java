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
         m.b.a.l_2.a builder = new m.b.a.l_2.a(context);
         String message = gigFragment.getResources().getString(R.string.are_you_sure_want_to_delete);
         builder.a_3.f = message;
         builder.g(gigFragment.getResources().getString(R.string.yes), new DeleteConfirmListener(gigFragment));
         builder.e(gigFragment.getResources().getString(R.string.no), DismissClickListener3.INSTANCE);
         builder.a().show();
      } else {
         if (((PreferencesStore)gigFragment.preferenceStore).getChannelDetails().getCampaignData() != null) {
            gigFragment.analytics.logTrackedEvent("Gig", "CreateNewContentClicked", new String[]{"Source", "Level", "Earn", "GigTitle", "EndStatus"}, new String[]{AppOpenManager.getInstance().currentAdType, ((PreferencesStore)gigFragment.preferenceStore).getChannelDetails().getCampaignData().getBadgeName(), String.valueOf(gigFragment.gig.getGigCoins()), gigFragment.gig.getTitle(), gigFragment.gig.getDateActivatedTill()});
         }

         gigFragment.openUploadActivity();
      }
   }
}
