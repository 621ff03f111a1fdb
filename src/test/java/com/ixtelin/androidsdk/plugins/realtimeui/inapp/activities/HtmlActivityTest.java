package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.MyPaymentsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

// Job 28, in-app nudges: the stand-in's SDK config names the rtm plugin; loaded by the core's PluginLoader as at the
// SDK's next start (from the config it kept), it syncs the stand-in's real time actions, and the app event an HTML
// message is triggered by (the wallet's withdraw tap) brings the message up full screen over the wallet.
@LooperMode(LooperMode.Mode.PAUSED)
public class HtmlActivityTest extends JobTest {

    @Test
    public void withdrawTapShowsTheHtmlMessage() throws Exception {
        signIn("9876528001");
        PluginLoader loader = loadPlugins("rtm");
        try {
            // The message's config must be synced before the tap, or the withdraw event has
            // nothing to show.
            waitFor("the stand-in's messages synced", () -> UIManager.getInstance().getInAppConfig("rta-withdraw-tips") != null);

            ActivityController<MyPaymentsActivity> wallet = Robolectric.buildActivity(MyPaymentsActivity.class).setup();
            wallet.get().findViewById(R.id.withdrawMoneyButton).performClick();
            // Peeking leaves the intent queued for getNextStartedActivity below.
            waitFor("the message opens", () -> shadowOf(wallet.get()).peekNextStartedActivity() != null);

            Intent shown = shadowOf(wallet.get()).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), shown.getComponent().getClassName());
            assertEquals("rta-withdraw-tips", shown.getStringExtra("config_id"));
            // The started activity is not launched by itself here, so it is built from the
            // captured intent.
            HtmlActivity message = Robolectric.buildActivity(HtmlActivity.class, shown).setup().get();
            ShadowLooper.idleMainLooper();
            // This relies on the layout: the content view's first child holds the WebView as its
            // own first child.
            ViewGroup root = (ViewGroup) ((ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0);
            WebView page = (WebView) root.getChildAt(0);
            assertTrue(shadowOf(page).getLastLoadData().data, shadowOf(page).getLastLoadData().data.contains("Withdraw in a tap"));
        } finally {
            loader.stopAllPlugins();
            ShadowLooper.idleMainLooper();
        }
    }
}
