package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velverex.creator.JobTest;
import com.velverex.data.model.user.UserPojo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// The start: the app boots, the splash animation ends and the splash hands over by login state.
public class SplashScreenActivityTest extends JobTest {

    /**
     * Returns the class name of the first screen the splash starts.
     */
    private static String routeFromSplash() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = null;
        // Up to 100 steps of 100 ms, so the splash animation gets 10 s of simulated time to end
        // and hand over.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash hands over", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void newUserIsSentToLogin() {
        // With no saved user and no login flag, the splash routes to login.
        assertEquals(LoginActivityV3.class.getName(), routeFromSplash());
    }

    @Test
    public void loggedInUserWithChannelGoesHome() {
        UserPojo user = new UserPojo(7L);
        user.setHasChannel(true);
        // Both the saved user with a channel and the login flag are set. Together they route to
        // home.
        preferences().saveUserSync(user);
        preferences().putBoolean("is_loggedin", true);
        assertEquals(HomeActivityV3.class.getName(), routeFromSplash());
    }

    @Test
    public void remoteConfigForcesTheUpdateScreen() {
        // The two values sit on either side of the point where an update becomes mandatory. 90
        // must still route to login, and 91 must force the update screen.
        FirebaseRemoteConfig.getInstance().setRemoteValue("mandatory_update_version", 90L);
        assertEquals(LoginActivityV3.class.getName(), routeFromSplash());
        FirebaseRemoteConfig.getInstance().setRemoteValue("mandatory_update_version", 91L);
        assertEquals(MandatoryUpdateActivity.class.getName(), routeFromSplash());
    }
}
