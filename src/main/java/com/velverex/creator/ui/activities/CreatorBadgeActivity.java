/*
 * Builds a screen that shows a list of badge levels, a numbered list of content-creation tips and
 * campaign text taken from the stored channel details. initViews checks that a user is stored,
 * sets up the badge adapter with the stored badge level, subscribes to the view model's tips
 * LiveData, and then starts both network loads. The tips arrive through that shared LiveData,
 * while each badge load makes its own LiveData handed to BadgeListObserver. injectComponents must
 * have filled channelManager and navigator before initViews and createViewModel use them.
 */
package com.velverex.creator.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;
import com.velverex.data.model.Tips;
import com.velverex.data.model.channel.ChannelDetails;

import java.util.List;

import androidx.lifecycle.ViewModelProviders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.ImageBindingAdapters;
import app.misc.CountFormatter;
import app.ui.binding.AudioPlayerBinding;
import app.ui.base.BaseBindingActivity;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.comments.adapter.LoadMoreAdapter;
import app.core.creator.ui.listener.BadgeLevelAdapter;
import app.core.creator.ui.listener.BadgeListObserver;
import app.core.creator.ui.listener.RetryClickListener;
import app.ui.content.ConsumeTouchListener;
import app.comment.audio.CreationTipsViewModel;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.core.data.repository.BadgeRepository;
import app.core.data.repository.TipsRepository;
import app.core.data.remote.BadgeRepositoryImpl;
import app.data.remote.BadgesCallback;
import app.core.data.remote.TipsRepositoryImpl;
import app.data.remote.ContentTipsCallback;
import app.ui.base.BaseViewModel;

/**
 * Handles clicks for the views that initViews registers.
 */
public class CreatorBadgeActivity extends BaseBindingActivity implements View.OnClickListener {

    public LoadMoreAdapter badgeAdapter;
    public static final int ZERO_INDEX = 0;

    public PreferencesApi channelManager;

    @Override
    public void observeData() {

    }

    @Override
    public void initViews() {
        ((AudioPlayerBinding) binding).setLifecycleOwner(this);

        // Without a stored user nothing below can run, because loadBadgeData reads the user id, so
        // the screen shows a toast and closes before any adapter or request is set up.
        if (((PreferencesStore) channelManager).getUser() == null) {
            ImageBindingAdapters.showToast(CreatorBadgeActivity.this, R.string.something_went_wrong_Please_try_again);
            finish();
            return;
        }
        ((AudioPlayerBinding) binding).imageView.setOnClickListener(this);

        ChannelDetails storedDetails = ((PreferencesStore) channelManager).getChannelDetails();
        // Stays null when there are no channel details or no campaign data; the adapter then
        // receives a null level.
        Long value = storedDetails != null && storedDetails.getCampaignData() != null ? storedDetails.getCampaignData().getBadgeLevel() : null;

        // Inflated with the RecyclerView as parent but not attached (false), so it takes its
        // layout params and is handed to the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.no_internet_layout, ((AudioPlayerBinding) binding).recyclerView, false);
        emptyView.setOnClickListener(new RetryClickListener(CreatorBadgeActivity.this));
        badgeAdapter = new BadgeLevelAdapter(this, R.layout.item_level, R.layout.item_content_list_shimmer, emptyView, null, null, 10, true, value);
        RecyclerView v = ((AudioPlayerBinding) binding).recyclerView;
        badgeAdapter.onAttachedToRecyclerView(v);
        // The int overload of BaseQuickAdapter replaces the empty view with the shimmer layout, so
        // that is what shows while the list has no items.
        badgeAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        BaseQuickAdapter badgeAdapterNew = badgeAdapter;
        badgeAdapterNew.setFooterWithEmptyEnable(true);
        ((AudioPlayerBinding) binding).recyclerView.setAdapter(badgeAdapterNew);

        ((CreationTipsViewModel) viewModel).tipsLiveData.observe(CreatorBadgeActivity.this, new Observer<Resource<ContentCreationTipsPojo>>() {
            @Override
            public void onChanged(Resource<ContentCreationTipsPojo> contentCreationTipsPojoResource) {
                // 0: data loaded, 1: request failed
                switch (contentCreationTipsPojoResource.getStatus().ordinal()) {
                    // Any other status ordinal leaves the switch without touching the text or
                    // showing a toast.
                    case 0:
                        if (contentCreationTipsPojoResource.getData() != null) {
                            TextView textView = ((AudioPlayerBinding) binding).positionText;

                            List<Tips> tipsList = contentCreationTipsPojoResource.getData().getTips();
                            // A null or empty tips list yields an empty string, which clears any
                            // text shown before.
                            String value = "";
                            if (tipsList != null && tipsList.size() != 0) {
                                int pos = 0;
                                StringBuilder tips = new StringBuilder();
                                while (pos < tipsList.size()) {
                                    // Tips with texts "A" and "B" give "1. A\n\n2. B\n\n": the
                                    // number is pos + 1, so the list starts at 1, and each entry
                                    // ends in a blank line.
                                    tips.append(pos + 1).append(". ").append(tipsList.get(pos).getText()).append("\n\n");
                                    pos++;
                                }
                                value = tips.toString();
                            }

                            textView.setText(value);

                        }
                        break;
                    case 1:
                        // A failed request only shows a toast, and the text view keeps whatever it
                        // showed before.
                        ImageBindingAdapters.showToast(CreatorBadgeActivity.this, getString(R.string.something_went_wrong_Please_try_again));
                        break;
                }
            }
        });
        ((AudioPlayerBinding) binding).seekBar.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        // Both loads start after the tips observer is registered, so the loading value posted by
        // loadContentTips and the later result reach it.
        loadContentTips();
        loadBadgeData();

        ChannelDetails channelDetails = ((PreferencesStore) channelManager).getChannelDetails();
        if (channelDetails != null && channelDetails.getCampaignData() == null) {
            // Reported to Crashlytics as a non-fatal exception, and the screen still opens with a
            // null badge level passed to the adapter.
            String message = "User Campaign data not present channelId = " + channelDetails.getChannelId();
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        }

        if (channelDetails != null && channelDetails.getCampaignData() != null && channelDetails.getCampaignData().getBadgeLevel() == null) {
            // Same non-fatal report for campaign data that exists but has no badge level.
            String message = "User Campaign data preset but badge level is null channelId = " + channelDetails.getChannelId();
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        }


        // getBadgeLevel returns a Long, and comparing it with 4 unboxes it, so the null check
        // before it stops a NullPointerException; level 4 hides the group.
        if (channelDetails != null && channelDetails.getCampaignData() != null && channelDetails.getCampaignData().getBadgeLevel() != null
                && channelDetails.getCampaignData().getBadgeLevel() == 4) {
            ((AudioPlayerBinding) binding).group.setVisibility(View.GONE);
        }


        ChannelDetails channel = ((PreferencesStore) channelManager).getChannelDetails();
        // The subtitle is shown only with campaign data; otherwise it keeps the visibility set in
        // the layout.
        if (channel != null && channel.getCampaignData() != null) {
            ((AudioPlayerBinding) binding).subtitleText.setVisibility(View.VISIBLE);
            ((AudioPlayerBinding) binding).subtitleText.setText(channel.getCampaignData().getBadgeUnlockTextBody());
        }

    }

    /**
     * Fetches page 1 of the badges for the stored user and language, and sends the result to
     * BadgeListObserver through a new LiveData that starts in the loading state.
     */
    public final void loadBadgeData() {
        CreationTipsViewModel tipsViewModel = (CreationTipsViewModel) viewModel;
        BadgeRepository badgeRepository = tipsViewModel.badgeRepository;
        // Reads the user from the view model's preferences, not from channelManager, and
        // dereferences it with no null check.
        Long userId = ((PreferencesStore) tipsViewModel.preferences).getUser().getUserId();
        Long page = 1L;
        Integer languageId = ((PreferencesStore) tipsViewModel.preferences).getLanguageId();
        BadgeRepositoryImpl repository = (BadgeRepositoryImpl) badgeRepository;
        // Each call makes a new LiveData and a new observer, so calling it again adds another
        // request and another subscription.
        MutableLiveData badgesLiveData = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.fetchBadges(userId, page, languageId).enqueue(new BadgesCallback(repository, badgesLiveData));
        badgesLiveData.observe(CreatorBadgeActivity.this, new BadgeListObserver(this));

    }

    /**
     * Only requests tips when the network is up and the view model holds no value yet, so after a
     * configuration change the cached value is reused.
     */
    public final void loadContentTips() {
        if (CountFormatter.isNetworkAvailable(StarterApplication.appContext)) {
            CreationTipsViewModel tipsViewModel = (CreationTipsViewModel) viewModel;
            if (tipsViewModel.tipsLiveData.getValue() == null) {
                TipsRepository tipsRepository = tipsViewModel.tipsRepository;
                int languageId = ((PreferencesStore) tipsViewModel.preferences).getLanguageId();
                MutableLiveData tipsLiveData = tipsViewModel.tipsLiveData;
                TipsRepositoryImpl repository = (TipsRepositoryImpl) tipsRepository;
                // postValue is used, so the loading state reaches observers on a later main-thread
                // pass, not at once.
                tipsLiveData.postValue(Resource.Companion.loading(null));
                repository.api.getContentCreationTips(1, languageId).enqueue(new ContentTipsCallback(repository, tipsLiveData));
            } else {
                // Setting the cached value again makes observers receive it once more, which fills
                // the tips text without a new request.
                tipsViewModel.tipsLiveData.setValue(tipsViewModel.tipsLiveData.getValue());
            }
            ((PreferencesStore) channelManager).putBoolean("IS_CONTENT_CREATION_TIP_SHOWN", true);
        } else {
            // When offline there is no request and no flag; only a toast is shown.
            ImageBindingAdapters.showToast(CreatorBadgeActivity.this, R.string.no_internet);
        }

    }

    @Override
    public void updateConnectivity(Boolean isAvailable) {

    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onClick(View v) {
        // Only a view with id back_button reacts; imageView, registered in initViews, goes back
        // only if it carries that id.
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.level_badges_layout;
    }

    @Override
	public int getLayoutVariableId() {
		return 13;
	}

    @Override
    public BaseViewModel createViewModel() {
        // navigator serves as the ViewModel factory, so injectComponents must already have run.
        return (CreationTipsViewModel) ViewModelProviders.of(this, navigator).get(CreationTipsViewModel.class);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent componentHolder = (ServiceComponent) providerHolder;

        // settingsProvider supplies both session and channelManager, and buildServiceMap is called
        // separately for prefs and navigator.
        session = componentHolder.settingsProvider.get();
        prefs = componentHolder.buildServiceMap();
        analytics = componentHolder.networkStatusProvider.get();
        navigator = componentHolder.buildServiceMap();

        // channelManager is cast to PreferencesStore throughout, so whatever settingsProvider
        // gives must be that type.
        channelManager = componentHolder.settingsProvider.get();
    }
}
