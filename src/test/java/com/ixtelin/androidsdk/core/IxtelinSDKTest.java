package com.ixtelin.androidsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.MyPaymentsActivity;
import com.velverex.data.model.user.UserPojo;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.di.core.ServiceComponent;

// Job 22, the SDK's start rule: when the stand-in's enabled-status says the SDK is disabled, the app runs on and
// logs its events, but the SDK starts no session and sends nothing.
@LooperMode(LooperMode.Mode.PAUSED)
public class IxtelinSDKTest extends JobTest {

    /**
     * Runs once before the class, so the server already reports the SDK as disabled when the app
     * first asks.
     */
    @BeforeClass
    public static void sdkDisabledAtTheServer() {
        server.sdkEnabled(false);
    }

    @Test
    public void disabledSdkSendsNothing() {
        Context app = ApplicationProvider.getApplicationContext();
        // Defaults to true, so the wait ends only once a stored false is present.
        waitFor("the enabled-status answered", () -> !app.getSharedPreferences(Constants.APX_PREFS, Context.MODE_PRIVATE).getBoolean("s_enb_status", true));
        UserPojo user = signIn("9876514001");
        ((ServiceComponent) StarterApplication.appComponent).networkStatusProvider.get().pushUserProfile(user);

        ActivityController<MyPaymentsActivity> wallet = Robolectric.buildActivity(MyPaymentsActivity.class).setup();
        wallet.get().findViewById(R.id.withdrawMoneyButton).performClick();
        ShadowLooper.idleMainLooper();
        // Pause and stop also drive lifecycle events, and these too must send nothing.
        wallet.pause().stop();
        // what the SDK's thread had queued has run
        AtomicBoolean drained = new AtomicBoolean();
        // A zero-delay marker queued behind the SDK's earlier work. When it has run, the
        // assertions below see what that work did.
        SDKController.getInstance().dispatchToBackgroundThread(() -> drained.set(true), 0, false);
        waitFor("the SDK's thread idle", drained::get);

        assertFalse(SDKController.getInstance().isSDKInitialized());
        // Counts every chunk the server received, not only those after this test began.
        assertEquals(0, server.sdkChunks());
    }
}
