package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;

import app.misc.AppOpenManager;
import app.storage.PreferencesStore;
import app.util.ImageBindingAdapters;

// The gig's action button: create an entry (a new one in place of the user's entry) while the gig runs
public final class RetryButtonClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public RetryButtonClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GigDetailFragment fragment = this.fragment;
        if (fragment.gigEnded) {
            ImageBindingAdapters.showToast(fragment.getActivity(), R.string.gigended);
            return;
        }
        ChannelDetails channel = ((PreferencesStore) fragment.preferenceStore).getChannelDetails();
        if (channel != null && channel.getCampaignData() != null) {
            fragment.analytics.logTrackedEvent("Gig", "CreateNewContentClicked", new String[]{"Source", "Level", "Earn", "GigTitle", "EndStatus"}, new String[]{AppOpenManager.getInstance().currentAdType, channel.getCampaignData().getBadgeName(), String.valueOf(fragment.gig.getGigCoins()), fragment.gig.getTitle(), fragment.gig.getDateActivatedTill()});
        }
        fragment.openUploadActivity();
    }
}
