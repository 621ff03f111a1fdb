package com.velverex.creator;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.squareup.picasso.Picasso;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.creator.startup.StarterApplication;

import com.velverex.player.media.MusicService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/**
 * StarterApplication as a device starts it, for Robolectric: a device runs the manifest's content providers (the
 * Facebook SDK's start-up provider) before Application.onCreate and starts each process fresh, where Robolectric
 * creates the application for every test in one JVM. So this first does what the provider does, and forgets the
 * Picasso singleton, the Ixtelin SDK controller (and its rtm plugin's ContextEvaluator and UIManager, its push plugin's
 * Firebase app), the Room database (VelverexDatabase.instance) and WorkManager (and its constraint trackers) the previous
 * test's application set. A device also binds the app's media browser service for real, where Robolectric hands out a
 * binder only for the services it is told of: the player's is registered.
 */
public class HostApplication extends StarterApplication {

    @Override
    public void onCreate() {
        // Comes before super.onCreate, as the provider runs before Application.onCreate on a
        // device.
        FacebookSdk.sdkInitialize(this);
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            // A static field, so the target passed is null.
            singleton.set(null, null);
            // the Ixtelin SDK's controller of the previous test's application: its thread ended, a new one to start
            Field controller = SDKController.class.getDeclaredField("instance");
            controller.setAccessible(true);
            Field handler = SDKController.class.getDeclaredField("handler");
            handler.setAccessible(true);
            Handler previous = (Handler) handler.get(controller.get(null));
            if (previous != null) {
                // quitSafely still runs messages that are already due, then ends the old thread.
                previous.getLooper().quitSafely();
            }
            Constructor<SDKController> fresh = SDKController.class.getDeclaredConstructor();
            fresh.setAccessible(true);
            // The constructor is private and reached by reflection; the SDK's next start uses this
            // new controller.
            controller.set(null, fresh.newInstance());
            // and the rtm plugin's singletons, which took that controller's events and activities
            Field evaluator = ContextEvaluator.class.getDeclaredField("instance");
            evaluator.setAccessible(true);
            Field evaluatorHandler = ContextEvaluator.class.getDeclaredField("handler");
            evaluatorHandler.setAccessible(true);
            // The handler is static, and its looper is quit only when an evaluator was made.
            if (evaluator.get(null) != null) {
                ((Handler) evaluatorHandler.get(null)).getLooper().quitSafely();
                evaluator.set(null, null);
            }
            Field messages = UIManager.class.getDeclaredField("instance");
            messages.setAccessible(true);
            messages.set(null, null);
            Field work = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            work.setAccessible(true);
            work.set(null, null);
            // WorkManager's first initialization also made itself the delegate, which getInstance answers first
            WorkManagerImpl.setDelegate(null);
            // The trackers are held statically too, so they are cleared to let new ones be made
            // for this application.
            Trackers.setInstance(null);
        } catch (ReflectiveOperationException e) {
            // A missing field or constructor stops the start here instead of leaving an old
            // singleton in place.
            throw new IllegalStateException(e);
        }
        VelverexDatabase.instance = null;
        // All the resets above come before super.onCreate, so the app's start sees none of the
        // previous test's singletons.
        forgetPushFirebaseApp(this);
        super.onCreate();
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setComponent(new ComponentName(this, MusicService.class));
        // Set up after super.onCreate, once the app's own start has run.
        MusicService player = Robolectric.setupService(MusicService.class);
        // A bind request for this intent now gets the player's binder.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(browse, browse.getComponent(), player.onBind(browse));
    }

    // the Firebase app the SDK's push plugin makes in a process (a second one of its name fails to initialize)
    static void forgetPushFirebaseApp(Context context) {
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            if ("IxtelinSDK".equals(app.getName())) {
                app.delete();
            }
        }
    }
}
