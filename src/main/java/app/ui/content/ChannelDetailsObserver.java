/*
 * Reacts to channel-detail updates on the home channel screen by showing the campaign badge name.
 * It then starts a gig banner request for the view model's stored channel and routes the result to
 * the fragment's invite observer. A new live data is created on each update, so each emission with
 * a channel id attaches a fresh observation tied to the view lifecycle. The header is refreshed
 * last, from the user held in preferences.
 */
package app.ui.content;

import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;

import app.comment.audio.DashboardViewModel;
import app.data.remote.ContentUploader;
import app.data.remote.GigBannerListCallback;
import app.storage.PreferencesStore;
import app.ui.binding.HomeBinding;

import java.util.Objects;

public final class ChannelDetailsObserver implements androidx.lifecycle.Observer {
    
    public final HomeChannelFragment owner;

    public ChannelDetailsObserver(HomeChannelFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object obj) {
        androidx.lifecycle.MutableLiveData liveData;
        HomeChannelFragment dialogFragment = this.owner;
        ChannelDetails channelDetails = (ChannelDetails) obj;
        Objects.requireNonNull(dialogFragment);
        // Emissions without details or without a channel id change nothing, not even the header.
        if (channelDetails != null && channelDetails.getChannelId() != null) {
            if (channelDetails.getCampaignData() != null) {
                ((HomeBinding) dialogFragment.binding).fourthButton.setText(channelDetails.getCampaignData().getBadgeName());
            }
            DashboardViewModel dashboardViewModel = (DashboardViewModel) dialogFragment.viewModel;
            // The banner request is based on the channel held by the view model, not on the
            // emitted object, so the two can differ.
            ChannelDetails channelDetails1 = dashboardViewModel.getChannel();
            // Report a channel whose campaign data or badge is missing
            if (channelDetails1 != null && (channelDetails1.getCampaignData() == null || channelDetails1.getCampaignData().getBadgeId() == null)) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception(new StringBuilder("Gig Banner - user present but campaign data null user id = ").append(dashboardViewModel.getUser().getUserId()).toString()));
            }
            if (channelDetails1 == null || channelDetails1.getCampaignData() == null) {
                // Without campaign data no request is made, and the invite observer receives an
                // error resource with an empty message instead.
                liveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.error("", null));
            } else {
                ContentUploader contentUploader = (ContentUploader) dashboardViewModel.userRepository;
                Integer languageId = ((PreferencesStore) dashboardViewModel.sessionManager).getLanguageId();
                Long badgeId = channelDetails1.getCampaignData().getBadgeId();
                Long userId = dashboardViewModel.getUser().getUserId();
                Objects.requireNonNull(contentUploader);
                // The live data starts in a loading state and is handed to the callback along with
                // the uploader. When only the badge id is missing, the exception above is recorded
                // and the request still goes out with a null badge id.
                liveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
                contentUploader.api.getGigBannerList(1, userId, badgeId, languageId).enqueue(new GigBannerListCallback(contentUploader, liveData));
            }
            liveData.observe(dialogFragment.getViewLifecycleOwner(), dialogFragment.inviteObserver);
            dialogFragment.updateHeader(((PreferencesStore) dialogFragment.sessionProvider).getUser());
        }
    }
}
