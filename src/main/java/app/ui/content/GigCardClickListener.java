/*
 * Handles taps on a gig card. It compares the channel's campaign badge with the badge the gig
 * applies to. On a mismatch it shows a toast naming the needed level and logs the tap as "Locked".
 * Otherwise it logs "Unlocked" and opens GigsListAndCreationActivity with the gig. Both events use
 * the same keys and differ only in the Status value.
 */
package app.ui.content;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.GigsListAndCreationActivity;
import com.velverex.data.model.Gig;
import com.velverex.data.model.channel.ChannelDetails;

import app.misc.AppOpenManager;
import app.storage.PreferencesStore;

import java.util.Objects;

public final class GigCardClickListener implements OnItemChildClickListener {
   public final RewardsFragment owner;

   public GigCardClickListener(RewardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      RewardsFragment owner = this.owner;
      Objects.requireNonNull(owner);
      // Only Gig items tapped on the card's parent layout are handled; other items and child views
      // do nothing.
      if (adapter.getData().get(position) instanceof Gig && view.getId() == R.id.GigCardParentLayout) {
         Gig gig = (Gig) adapter.getData().get(position);
         ChannelDetails details = ((PreferencesStore) owner.dataSource).getChannelDetails();
         // A null channel badge counts as unlocked. intValue compares the numbers, not Integer
         // identity; for example, badge 2 against gig badge 3 is locked, and 3 against 3 is
         // unlocked.
         if (details.getCampaignData().getBadgeId() != null
                 && details.getCampaignData().getBadgeId().intValue() != gig.getApplicableBadgeId().intValue()) {
            // Builds the level label with two string replacements: "Creator" becomes "Level" (so
            // "Creator 2" becomes "Level 2"), plus a second, escaped word pair.
            String levelName = details.getCampaignData().getBadgeName().replace("Creator", "Level")
                    .replace("\u0915\u094d\u0930\u093f\u090f\u091f\u0930", "\u0932\u0947\u0935\u0932");
            // The toast is the resource message, a space, then the level label.
            app.util.ImageBindingAdapters.showToast(owner.getActivity(), owner.getString(R.string.you_can_only_participate) + " " + levelName);
            owner.analytics.logTrackedEvent("Gig", "Gigs_CardClicked",
                    new String[]{"Source", "Level", "EndStatus", "Earn", "GigTitle", "CardPosition", "Status",
                    "Dropdown_Level"},
                    new String[]{AppOpenManager.getInstance().currentAdType, details.getCampaignData().getBadgeName(),
                    gig.getDateActivatedTill(), String.valueOf(gig.getGigCoins()), gig.getTitle(),
                    String.valueOf(position), "Locked", owner.selectedLevel});
         } else {
            owner.analytics.logTrackedEvent("Gig", "Gigs_CardClicked",
                    new String[]{"Source", "Level", "EndStatus", "Earn", "GigTitle", "CardPosition", "Status",
                    "Dropdown_Level"},
                    new String[]{AppOpenManager.getInstance().currentAdType, details.getCampaignData().getBadgeName(),
                    gig.getDateActivatedTill(), String.valueOf(gig.getGigCoins()), gig.getTitle(),
                    String.valueOf(position), "Unlocked", owner.selectedLevel});
            Intent intent = new Intent(owner.getActivity(), GigsListAndCreationActivity.class);
            // The gig travels to the next screen as the "GIG" extra.
            intent.putExtra("GIG", (Gig) adapter.getData().get(position));
            owner.startActivity(intent);
         }
      }
   }
}
