/*
 * Sets up process-wide services at app start and forwards activity lifecycle events to CleverTap.
 * onCreate registers CleverTap's lifecycle callback before super.onCreate. It then sets dark night
 * mode and fills the static context, instance and dependency component. After that it starts
 * Firebase, Crashlytics, another SDK, a Picasso singleton backed by a cached OkHttp client, and
 * the upload service with its notification channel. The lifecycle overrides keep paired counters
 * of created, started and resumed activities. getWorkManagerConfiguration supplies a default
 * WorkManager configuration.
 */
package com.velverex.creator.startup;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.File;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.velverex.creator.R;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import app.misc.FileUtils;
import app.misc.NotificationUtils;
import app.common.CommonModule;
import app.di.core.AppModule;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.modules.ApiModule;
import app.modules.StorageModule;
import app.storage.PreferencesApi;
import app.misc.UploadObserver;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.observer.request.GlobalRequestObserver;

public class StarterApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, Configuration.Provider {

    /**
     * Each counter goes up in one callback and down in its pair (create/destroy, start/stop,
     * resume/pause).
     */
    public int createdActivities = 0;
    public int startedActivities = 0;
    public int resumedActivities = 0;
    public PreferencesApi settingsProvider;
    /**
     * Statics are set in onCreate and stay null until it runs.
     */
    public static Context appContext;

    public static StarterApplication instance;

    public static ProviderHolder appComponent;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities--;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivities--;
        // Any Throwable from the tracking call is swallowed so it cannot break the activity's
        // lifecycle.
        try {
            CleverTapAPI.onActivityPaused();
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivities++;
        try {
            CleverTapAPI.onActivityResumed(activity);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedActivities++;
        // Marks the app as foreground before the click and deep-link events are pushed.
        CleverTapAPI.setAppForeground(true);
        try {
            Bundle arguments = activity.getIntent().getExtras();
            CleverTapAPI.getDefaultInstance(this).pushNotificationClickedEvent(arguments);
        } catch (Throwable throwable) {
        }

        // Kept in its own try block, so a failure pushing the click event does not skip the deep
        // link.
        try {
            Uri data = activity.getIntent().getData();
            CleverTapAPI.getDefaultInstance(this).pushDeepLink(data);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.startedActivities--;
    }

    @Override
    public void onCreate() {
        // Registered before super.onCreate so that CleverTap is in place from the start.
        ActivityLifecycleCallback.register(this);

        super.onCreate();

        // Default night mode set to 2 (always dark)
        AppCompatDelegate.setDefaultNightMode(2);

        appContext = getApplicationContext();
        instance = this;

        FirebaseApp.initializeApp(this);
        // Any builder module left null is filled with its default before the component is built.
        ServiceComponent.Builder builder = new ServiceComponent.Builder(null);
        if (builder.appModule == null) {
            builder.appModule = new AppModule();
        }
        if (builder.apiModule == null) {
            builder.apiModule = new ApiModule();
        }
        if (builder.commonModule == null) {
            builder.commonModule = new CommonModule();
        }
        if (builder.storageModule == null) {
            builder.storageModule = new StorageModule();
        }
        ServiceComponent component = new ServiceComponent(builder, null);
        // Stored statically so that other classes can inject from the same component;
        // settingsProvider is resolved from it right after.
        appComponent = component;
        settingsProvider = component.settingsProvider.get();

        // Turns on crash report collection
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // The app id comes from a string resource.
        IxtelinSDK.init(this, getString(R.string.ixtelin_app_id));

        // 20 * 1024 * 1024 = 20,971,520 bytes, stored in the app's cache directory.
        int cacheSize = 20 * 1024 * 1024; // 20 MiB
        Cache cache = new Cache(new File(FileUtils.cacheDirPath()), cacheSize);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.cache(cache);
        Context context = getApplicationContext();
        // Picasso's singleton can only be set once, so this must happen only here.
        Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new OkHttp3Downloader(httpClient.build())).build());


        // Uses the same channel id that is created below and that RecordingService uses for its
        // notifications.
        UploadServiceConfig.initialize(this, "StudioUploadServiceChannel", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Removes the older "UploadServiceChannel" if it exists, then creates the studio
                // channel at low importance; channels exist only from Android O.
                if (notificationManager != null && notificationManager.getNotificationChannel("UploadServiceChannel") != null) {
                    notificationManager.deleteNotificationChannel("UploadServiceChannel");
                }
            }

            NotificationUtils.createNotificationChannel(this, "StudioUploadServiceChannel", "File Uploads", "For File Uploads", NotificationManager.IMPORTANCE_LOW, false);
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Registers UploadObserver for upload request events across the whole app.
        GlobalRequestObserver globalRequestObserver = new GlobalRequestObserver(this, new UploadObserver());
        globalRequestObserver.register();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }


}
