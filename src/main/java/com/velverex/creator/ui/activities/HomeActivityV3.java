package com.velverex.creator.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.RoomSQLiteQuery;

import com.google.android.material.badge.BadgeDrawable;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetailParent;

import app.analytics.events.AnalyticsTracker;
import app.auth.OnLoginSuccessListener;
import app.comment.audio.DashboardViewModel;
import app.comment.audio.MediaPlayerViewModel;
import app.data.remote.AuthRepository;
import app.data.remote.ContentDetailCallback;
import app.data.remote.ContentUploader;
import app.data.remote.GigCallback;
import app.data.remote.InboxRepositoryImpl;
import app.data.remote.UserCampaignDataCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.inbox.dao.InboxDao;
import app.inbox.dao.InboxIntegerCallable;
import app.misc.AppOpenManager;
import app.misc.ScreenIntents;
import app.storage.AppConstants;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.MainNavBinding;
import app.ui.content.HomeChannelFragment;
import app.ui.content.NotificationsFragment;
import app.ui.content.RewardsFragment;
import app.ui.content.SettingsFragment;
import app.ui.listeners.ContentResourceObserver;
import app.ui.listeners.GigWinnerObserver;
import app.ui.listeners.GigsResultObserver;
import app.ui.listeners.HomeCampaignDataObserver;
import app.ui.listeners.HomeChannelsObserver;
import app.ui.listeners.HomeCountObserver;
import app.ui.listeners.HomeFeatureFlagObserver;
import app.ui.listeners.HomeFlagObserver;
import app.ui.listeners.HomeMessageObserver;
import app.ui.listeners.HomeNavigationListener;
import app.ui.listeners.MonthlyStatsLauncher;
import app.ui.listeners.PendingContentObserver;
import app.ui.listeners.SelectNavItemRunnable;
import app.ui.listeners.UploadButtonClickListener;
import app.ui.listeners.UserRoleObserver;

// The home screen: a bottom navigation over the channel (with its content tabs), inbox, rewards and settings
// fragments, the create button, and the deep links handed over by the splash, the inbox and the banners.
public class HomeActivityV3 extends BaseBindingActivity implements OnLoginSuccessListener {

    public PreferencesApi preferences;
    public AnalyticsTracker analyticsTracker;
    public MediaPlayerViewModel homeViewModel;
    // a content from a deep link is opened only once the player service is connected
    public boolean canOpenContent;
    public ContentDetailParent pendingContent;
    // the unread dot on the notifications item
    public BadgeDrawable notificationBadge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_v3;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        homeViewModel = ViewModelProviders.of(this, navigator).get(MediaPlayerViewModel.class);
        return ViewModelProviders.of(this, navigator).get(DashboardViewModel.class);
    }

    @Override
    public void initViews() {
        MainNavBinding navBinding = (MainNavBinding) binding;
        notificationBadge = navBinding.bottomNavigation.getOrCreateBadge(R.id.navigation_notification);
        notificationBadge.setVisible(false);
        navBinding.bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));
        navBinding.iconImage.setOnClickListener(new UploadButtonClickListener(this));
        showFragment(HomeChannelFragment.class, "HomeChannelFragmentV3");
    }

    @Override
    public void observeData() {
        DashboardViewModel dashboardViewModel = (DashboardViewModel) viewModel;
        dashboardViewModel.channelsLiveData.observe(this, new HomeChannelsObserver(this));
        dashboardViewModel.loadChannels(0);
        dashboardViewModel.userData.observe(this, new UserRoleObserver(this));
        dashboardViewModel.checkedMap.observe(this, new HomeFeatureFlagObserver(this));
        ((PreferencesStore) preferences).loggedIn.observe(this, new HomeFlagObserver(this));
        AppOpenManager.getInstance().primaryQueue.observe(this, new HomeMessageObserver(this));
        homeViewModel.musicConnection.isConnected.observe(this, new PendingContentObserver(this));

        // unread inbox entries light the dot on the notifications item
        InboxDao inboxDao = ((InboxRepositoryImpl) dashboardViewModel.gigRepository).inboxDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM InboxPojo WHERE isRead = 0", 0);
        inboxDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"InboxPojo"}, false, new InboxIntegerCallable(inboxDao, query))
                .observe(this, new HomeCountObserver(this));

        handleDeepLink();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink();
    }

    // Shows the fragment of a bottom navigation item (HomeNavigationListener)
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_channel:
                showFragment(HomeChannelFragment.class, "HomeChannelFragmentV3");
                return true;
            case R.id.navigation_notification:
                showFragment(NotificationsFragment.class, "NotificationsFragment");
                return true;
            case R.id.navigation_rewards:
                showFragment(RewardsFragment.class, "RewardFragment");
                return true;
            case R.id.navigation_settings:
                showFragment(SettingsFragment.class, "SettingsFragmentV3");
                return true;
            default:
                return false;
        }
    }

    // Adds the tab's fragment once, then only shows it and hides the other tabs
    public final void showFragment(Class<? extends Fragment> fragmentClass, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == R.id.container && !tag.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment current = manager.findFragmentByTag(tag);
        if (current == null) {
            transaction.add(R.id.container, fragmentClass, null, tag);
        } else {
            transaction.show(current);
        }
        transaction.commitAllowingStateLoss();
    }

    // The open channel tab is empty: its list shows its own create button, so the floating one hides
    public void setLoadingState(Boolean isEmpty) {
        ((MainNavBinding) binding).iconImage.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.GONE : View.VISIBLE);
    }

    // Creating needs a channel: without one, the create-channel screen opens
    public final boolean hasChannel() {
        if (((DashboardViewModel) viewModel).getChannel() == null) {
            startActivity(ScreenIntents.createChannelIntent(this));
            return false;
        }
        return true;
    }

    // Opens what the pending deep link (AppConstants.preferencesName) points at, then forgets it:
    // contentId -> the player, gigId -> the gig (or its result with isGigWinner=true), filter -> the level
    // change sheet (the link is the campaign data's address), campaignId -> the campaign's enrolment sheet,
    // channelId -> the channel's monthly stats,
    // anything else -> the tab named by the last path segment (RewardFragment, NotificationsFragment,
    // SettingsFragmentV3; the channel tab otherwise).
    public final void handleDeepLink() {
        String deeplink = AppConstants.preferencesName;
        AppConstants.preferencesName = null;
        if (TextUtils.isEmpty(deeplink)) {
            return;
        }
        Uri uri = Uri.parse(deeplink);
        DashboardViewModel dashboardViewModel = (DashboardViewModel) viewModel;
        PreferencesStore store = (PreferencesStore) preferences;
        String contentId = uri.getQueryParameter("contentId");
        String gigId = uri.getQueryParameter("gigId");
        String filter = uri.getQueryParameter("filter");
        String channelId = uri.getQueryParameter("channelId");
        try {
            if (contentId != null) {
                AuthRepository repository = (AuthRepository) dashboardViewModel.channelRepository;
                MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
                repository.api.findContentById(Long.valueOf(contentId)).enqueue(new ContentDetailCallback(repository, liveData));
                liveData.observe(this, new ContentResourceObserver(this));
            } else if (gigId != null) {
                if (uri.getBooleanQueryParameter("isGigWinner", false)) {
                    dashboardViewModel.loadGigWinners(Integer.parseInt(gigId)).observe(this, new GigWinnerObserver(this));
                } else {
                    ContentUploader uploader = (ContentUploader) dashboardViewModel.userRepository;
                    MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
                    uploader.api.findGigById(store.getLanguageId(), Integer.valueOf(gigId), store.getUser().getUserId())
                            .enqueue(new GigCallback(uploader, liveData));
                    liveData.observe(this, new GigsResultObserver(this));
                }
            } else if (filter != null) {
                // the link is the campaign data's own address; the sheet reads the filter (DEMOTED ...) from it
                ContentUploader uploader = (ContentUploader) dashboardViewModel.userRepository;
                MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
                uploader.api.getUserCampaignData(deeplink, store.getLanguageId()).enqueue(new UserCampaignDataCallback(uploader, liveData));
                liveData.observe(this, new HomeCampaignDataObserver(this, deeplink));
            } else if (uri.getQueryParameter("campaignId") != null) {
                // the campaign banner: the enrolment sheet of the campaign
                app.ui.content.EnrollmentBottomSheet sheet = new app.ui.content.EnrollmentBottomSheet();
                sheet.campaignId = uri.getQueryParameter("campaignId");
                app.util.ImageBindingAdapters.showBottomSheet(this, sheet);
            } else if (channelId != null) {
                dashboardViewModel.channelsLiveData.observe(this,
                        new MonthlyStatsLauncher(this, new Boolean[]{Boolean.TRUE}, channelId, Boolean.TRUE));
            } else {
                String tag = uri.getLastPathSegment();
                ((MainNavBinding) binding).bottomNavigation.post(new SelectNavItemRunnable(this, tag == null ? "" : tag));
            }
        } catch (NumberFormatException e) {
            app.util.ImageBindingAdapters.showToast(this, R.string.something_went_wrong_Please_try_again);
        }
    }

    @Override
    public void onBackPressed() {
        MainNavBinding navBinding = (MainNavBinding) binding;
        // back from another tab returns to the channel tab first
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && navBinding.bottomNavigation.getSelectedItemId() != R.id.navigation_channel) {
            navBinding.bottomNavigation.setSelectedItemId(R.id.navigation_channel);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        preferences = component.settingsProvider.get();
        basePreferences = preferences;
        sessionManager = preferences;
        analyticsTracker = component.analyticsProvider.get();
        analytics = analyticsTracker;
        prefs = component.viewModelFactory();
        navigator = component.viewModelFactory();
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {

    }
}
