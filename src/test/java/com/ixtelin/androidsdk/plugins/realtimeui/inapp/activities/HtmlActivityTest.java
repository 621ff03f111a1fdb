package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.MyPaymentsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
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
            waitFor("the stand-in's messages synced", () -> UIManager.getInstance().getInAppConfig("rta-withdraw-tips") != null);

            ActivityController<MyPaymentsActivity> wallet = Robolectric.buildActivity(MyPaymentsActivity.class).setup();
            wallet.get().findViewById(R.id.withdrawMoneyButton).performClick();
            waitFor("the message opens", () -> shadowOf(wallet.get()).peekNextStartedActivity() != null);

            Intent shown = shadowOf(wallet.get()).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), shown.getComponent().getClassName());
            assertEquals("rta-withdraw-tips", shown.getStringExtra("config_id"));
            HtmlActivity message = Robolectric.buildActivity(HtmlActivity.class, shown).setup().get();
            ShadowLooper.idleMainLooper();
            ViewGroup root = (ViewGroup) ((ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0);
            WebView page = (WebView) root.getChildAt(0);
            assertTrue(shadowOf(page).getLastLoadData().data, shadowOf(page).getLastLoadData().data.contains("Withdraw in a tap"));
        } finally {
            loader.stopAllPlugins();
            ShadowLooper.idleMainLooper();
        }
    }

    // an in-line message's image is fetched before it shows; a later config that gives the message another image
    // address has that image fetched and shown
    @Test
    public void changedImageAddressIsFetchedAnew() throws Exception {
        waitFor("the SDK started with the app", SDKController.getInstance()::isSDKInitialized);
        String images = "http://127.0.0.1:" + server.port() + "/static/";
        JSONObject first = inlineTip(images + "tip-one.png");
        JSONObject second = inlineTip(images + "tip-two.png");
        UIManager.getInstance().parseConfig(new JSONObject().put("configs", new JSONArray().put(first)));
        waitFor("the first image fetched", () -> html(first).startsWith("<img src=\"file://"));
        UIManager.getInstance().parseConfig(new JSONObject().put("configs", new JSONArray().put(second)));
        waitFor("the second config's image fetched", () -> html(second).startsWith("<img src=\"file://"));
        String shown = html(second).substring("<img src=\"file://".length(), html(second).lastIndexOf('"'));
        try (InputStream served = new URL(images + "tip-two.png").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(Paths.get(shown)));
        }
    }

    private static JSONObject inlineTip(String image) throws JSONException {
        return new JSONObject().put("_id", "tip-1").put("type", "inline").put("ui", new JSONObject()
                .put("images", new JSONArray().put(image)).put("primary", new JSONObject().put("html", "<img src=\"" + image + "\">")));
    }

    private static String html(JSONObject message) {
        return message.optJSONObject("ui").optJSONObject("primary").optString("html");
    }
}
