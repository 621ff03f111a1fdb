package com.velverex.creator.startup;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;

import m.b.a.o_2;
import m.b.e.r2;
import m.u.b;

import n.f.a.a.t4;
import n.h.c.h;
import n.h.c.m.r.a.r0;
import n.h.c.o.e.l.b1;
import n.h.c.o.e.l.f1;
import app.common.CommonModule;
import app.di.core.AppModule;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.modules.ApiModule;
import app.modules.StorageModule;
import app.settings.CreatorSettingsProvider;
import app.misc.UploadObserver;
import n.l.a.a0;
import n.l.a.e1;
import n.l.a.i0;
import n.l.a.q0;
import n.l.a.t_2;
import n.l.a.u0;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.observer.request.GlobalRequestObserver;

import v.i;
import v.z0;

public class StarterApplication extends b implements Application.ActivityLifecycleCallbacks, m.h0.b.b_2 {

    public int createdActivities = 0;
    public int startedActivities = 0;
    public int resumedActivities = 0;
    public CreatorSettingsProvider settingsProvider;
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
        try {
            t4.T(this).y0();
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivities++;
        try {
            t4.T(this).z0(activity, null);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedActivities++;
        t4.l0 = true;
        try {
            Bundle arguments = activity.getIntent().getExtras();
            t4.T(this).S0(arguments);
        } catch (Throwable throwable) {
        }

        try {
            Uri data = activity.getIntent().getData();
            t4.T(this).L0(data, false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.startedActivities--;
    }

    @Override
    public void onCreate() {
        synchronized (n.f.a.a.b.class) {
            n.f.a.a.b.a(this, null);
        }

        super.onCreate();

        // Default night mode set to 2 (always dark)
        int currentNightMode = o_2.a_3;
        Log.d("AppCompatDelegate",
                String.format("setDefaultNightMode. New:%d, Current:%d", Integer.valueOf(2), Integer.valueOf(o_2.a_3)));
        if (o_2.a_3 != 2) {
            o_2.a_3 = 2;
            synchronized (o_2.c) {
                for (WeakReference<o_2> reference : o_2.b_3) {
                    o_2 delegate = reference.get();
                    if (delegate != null) {
                        Log.d("AppCompatDelegate", "applyDayNightToActiveDelegates. Applying to " + delegate);
                        delegate.d();
                    }
                }
            }
        } else {
            Log.d("AppCompatDelegate",
                    String.format("Not applying changes, sDefaultNightMode already %d", Integer.valueOf(2)));
        }

        appContext = getApplicationContext();
        instance = this;

        h.g(this);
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
        appComponent = component;
        settingsProvider = component.settingsProvider.get();

        // Turns on crash report collection
        b1 core = n.h.c.o.d.a().a;
        Boolean enabled = Boolean.TRUE;
        f1 arbiter = core.c;
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                h firebaseApp = arbiter.b_3;
                firebaseApp.a();
                collectionEnabled = arbiter.a(firebaseApp.a_3);
            }
            arbiter.g = collectionEnabled;
            SharedPreferences.Editor editor = arbiter.a.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.commit();
            synchronized (arbiter.c) {
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.b(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new n.h.a.e.o.h<>();
                    arbiter.e = false;
                }
            }
        }

        int cacheSize = 20 * 1024 * 1024; // 20 MiB
        i cache = new i(new File(r0.J0()), cacheSize);

        z0.a httpClient = new z0.a();
        httpClient.k = cache;
        Context context = getApplicationContext();
        i0 okHttpWrapper = new i0(new z0(httpClient));

        a0 databaseWrapper = new a0(context);

        u0 executorService = new u0();

        q0 transformer = q0.a;
        e1 stats = new e1(databaseWrapper);

        t_2 requestQueue = new t_2(context, executorService, n.l.a.r0.m, okHttpWrapper, databaseWrapper, stats);

        new n.l.a.r0(context, requestQueue, databaseWrapper, null, transformer, null, stats, null, false, false);


        UploadServiceConfig.initialize(this, "StudioUploadServiceChannel", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null && notificationManager.getNotificationChannel("UploadServiceChannel") != null) {
                    notificationManager.deleteNotificationChannel("UploadServiceChannel");
                }
            }

            r0.I(this, "StudioUploadServiceChannel", "File Uploads", "For File Uploads", NotificationManager.IMPORTANCE_LOW, false);
        }

        r2.a = true;
        GlobalRequestObserver globalRequestObserver = new GlobalRequestObserver(this, new UploadObserver());
        globalRequestObserver.register();
    }


}
