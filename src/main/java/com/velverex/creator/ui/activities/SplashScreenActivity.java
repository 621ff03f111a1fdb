/*
 * Shows a splash animation and, when it ends, sends the user to login, home or channel creation
 * based on stored login state and the saved user's status. onCreate starts a remote config fetch,
 * records launch attribution through handleIntent, may divert to a forced-update screen, counts
 * app opens and looks up the install referrer in the background on the first open. It then
 * schedules periodic sync, adds a fallback URL to the share-link suffixes and stores the
 * last-opened time. onCreate relies on the fields that injectComponents assigns, and onNewIntent
 * runs handleIntent again.
 */
package com.velverex.creator.ui.activities;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import app.storage.AppConstants;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.analytics.events.AnalyticsTracker;
import app.misc.AppOpenManager;
import app.misc.CountFormatter;
import app.misc.RemoteConfigManager;
import app.ui.base.TaskExecutor;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.callback.ShareConstants;
import app.ui.base2.BaseActivity;
import app.platform.main.ui.listeners.DeepLinkFailureHandler;
import app.platform.main.ui.listeners.DeepLinkSuccessHandler;
import app.platform.main.ui.listeners.ReferrerRunnable;
import app.comment.audio.ClearCacheRunnable;
import app.comment.audio.DashboardViewModel;

import androidx.lifecycle.ViewModelProviders;

import app.misc.WorkScheduler;
import app.misc.ScreenIntents;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashScreenActivity extends BaseActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Comes from the same provider as session; onCreate casts it to PreferencesStore to reach the
     * raw shared preferences for the open counter.
     */
    public PreferencesApi preferences;
    public RemoteConfigManager remoteConfig;
    public LottieAnimationView animationView;
    public DashboardViewModel viewModel;
    public AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // The returned task is not awaited, so config reads later in this same call may see values
        // that were already active.
        remoteConfig.remoteConfig.fetchAndActivate();
        // Uses the view-model factory that injectComponents stored in prefs.
        viewModel = ViewModelProviders.of(this, prefs).get(DashboardViewModel.class);

        // Runs before the update check, so attribution and push-open analytics are recorded even
        // when startup diverts to the update screen.
        handleIntent();
        FirebaseMessaging.getInstance().subscribeToTopic("khabristudio");
        // Returning skips the animation, the open counter and all scheduling, because
        // isMandatoryUpdate has already started the update screen and finished this one.
        if (isMandatoryUpdate()) {
            return;
        }
        animationView = findViewById(R.id.animation_view);
        // Reads with a default of 0 and adds 1, so the very first launch yields 1 and triggers the
        // referrer lookup below, while every later launch skips it.
        int numberOfAppOpens = ((PreferencesStore) preferences).helper.preferences.getInt("NUMBER_OF_TIMES_APP_HAS_BEEN_OPENED", 0) + 1;
        ((PreferencesStore) preferences).helper.preferences.edit().putInt("NUMBER_OF_TIMES_APP_HAS_BEEN_OPENED", numberOfAppOpens).apply();
        if (numberOfAppOpens == 1) {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            // The referrer client is built here on the calling thread, and ReferrerRunnable uses
            // it on the background pool.
            TaskExecutor.getInstance().backgroundTaskPool.execute(new ReferrerRunnable(this, referrerClient));
        }
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    Intent intent;
                    if (!preferences.getBoolean("is_loggedin")) {
                        intent = new Intent(SplashScreenActivity.this, LoginActivityV3.class);
                    } else {

                        String statusCode = preferences.getUser().getStatusCode();
                        UserPojo user = preferences.getUser();
                        // Putting the literal first means a null status code does not throw and
                        // falls through to the channel check.
                        if ("210".equals(statusCode) || user.getHasChannel() || "100".equals(statusCode)) {
                            TaskExecutor.getInstance().backgroundTaskPool.execute(new ClearCacheRunnable(viewModel));
                            intent = new Intent(SplashScreenActivity.this, HomeActivityV3.class);
                        } else {
                            intent = ScreenIntents.createChannelIntent(SplashScreenActivity.this);
                        }
                    }
                    startActivity(intent);
                    finish();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        WorkScheduler.schedulePeriodicSync(remoteConfig.getLongValue("sync_interval_in_hours"));
        if (!TextUtils.isEmpty(remoteConfig.getDynamicLinkFallbackUrl())) {
            // Prepends "&ofl=" plus the fallback URL to both static share suffixes, and leaves
            // them unchanged when the URL is empty or null.
            ShareConstants.contentShareSuffix = "&ofl=" + remoteConfig.getDynamicLinkFallbackUrl() + ShareConstants.contentShareSuffix;
            ShareConstants.appShareSuffix="&ofl=" + remoteConfig.getDynamicLinkFallbackUrl() + ShareConstants.appShareSuffix;
        }
        // Only reached when there is no mandatory update.
        preferences.putLong("app_last_opened", System.currentTimeMillis());

    }

    // Sends the user to the mandatory update screen when remote config asks for a newer version.
    private boolean isMandatoryUpdate() {
        // The comparison is strict, so a remote value of 90 lets startup continue while 91
        // redirects.
        if (90L < remoteConfig.getLongValue("mandatory_update_version")) {
            startActivity(new Intent(this, MandatoryUpdateActivity.class));
            finish();
            return true;
        }
        return false;
    }

    /**
     * When the intent has a data URI, its string goes to AppConstants.preferencesName, and a
     * "title" extra then marks and logs a push open. Otherwise utm_source, passed through
     * CountFormatter.orDefault with "(not set)", becomes the open type and the dynamic link is
     * resolved with handlers tied to this activity. With a URI but no extras, only the URI is
     * saved.
     */
    public final void handleIntent() {
        if (null != getIntent() && null != getIntent().getData()) {
            AppConstants.preferencesName = getIntent().getData().toString();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("title")) {
                    AppOpenManager.normalAppOpenType = "PushNotificationOpen";
                    String notificationType = bundle.getString("notificationType");
                    String title = bundle.getString("title");
                    String notificationSource = bundle.getString("notification_source");
                    analytics.logPushNotificationOpened(notificationType, title, AppConstants.preferencesName, notificationSource);
                } else {
                    AppOpenManager.normalAppOpenType = CountFormatter.orDefault(Uri.parse(AppConstants.preferencesName).getQueryParameter("utm_source"), "(not set)");
                    FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(getIntent())
                            .addOnSuccessListener(this, DeepLinkSuccessHandler.INSTANCE)
                            .addOnFailureListener(this, DeepLinkFailureHandler.INSTANCE);
                }
            }
        } else if (null != getIntent() && null != getIntent().getExtras()) {
            // Without a data URI, any extras mark the launch as a push open, but only an "nt" key
            // causes its url to be saved and the open to be logged.
            Bundle extras = getIntent().getExtras();
            AppOpenManager.normalAppOpenType = "PushNotificationOpen";
            if (null != extras && extras.containsKey("nt")) {
                String notificationType = extras.getString("notificationType");
                String title = extras.getString("nt");
                String url = extras.getString("url");
                AppConstants.preferencesName = url;
                analytics.logPushNotificationOpened(notificationType, title, url, "clevertap_notification");
            }
        }
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        // Throws ClassCastException if the holder is not a ServiceComponent.
        ServiceComponent component = (ServiceComponent) providerHolder;
        session = component.preferencesProvider.get();
        prefs = component.viewModelFactory();
        preferences = component.preferencesProvider.get();
        remoteConfig = component.remoteConfigProvider.get();
        analytics = component.analyticsProvider.get();
    }

    @Override
    public void updateConnectivity(Boolean o) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats attribution for a launch delivered to this existing instance.
        handleIntent();
    }
}
