package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velverex.creator.HostApplication;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.user.UserPojo;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.di.ServerSetting;
import app.di.core.ServiceComponent;
import app.storage.PreferencesStore;
import backend.BackendServer;

// The start: the app boots, the splash animation ends and the splash hands over by login state.
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SplashScreenActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    @After
    public void forgetRemoteValues() {
        FirebaseRemoteConfig.getInstance().clearRemoteValues();
    }

    private static String routeFromSplash() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash hands over", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void newUserIsSentToLogin() {
        assertEquals(LoginActivityV3.class.getName(), routeFromSplash());
    }

    @Test
    public void loggedInUserWithChannelGoesHome() {
        PreferencesStore preferences = (PreferencesStore) ((ServiceComponent) StarterApplication.appComponent).settingsProvider.get();
        UserPojo user = new UserPojo(7L);
        user.setHasChannel(true);
        preferences.saveUserSync(user);
        preferences.putBoolean("is_loggedin", true);
        assertEquals(HomeActivityV3.class.getName(), routeFromSplash());
    }

    @Test
    public void remoteConfigForcesTheUpdateScreen() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("mandatory_update_version", 90L);
        assertEquals(MandatoryUpdateActivity.class.getName(), routeFromSplash());
    }
}
