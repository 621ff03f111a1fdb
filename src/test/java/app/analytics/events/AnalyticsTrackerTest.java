package app.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtelin.androidsdk.core.SDKController;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.MyPaymentsActivity;
import com.velverex.data.model.user.UserPojo;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.di.core.ServiceComponent;

// Job 21/22, analytics events: a screen shown and a button tapped in the app reach the embedded Ixtelin SDK, are
// stored and put in a chunk when the app goes to the background, and the chunk reaches the stand-in with the app's
// user id and under the config the stand-in served.
@LooperMode(LooperMode.Mode.PAUSED)
public class AnalyticsTrackerTest extends JobTest {

    static AnalyticsTracker tracker() {
        // The tracker the app's component provides, so the test logs events through the app's own
        // setup.
        return ((ServiceComponent) StarterApplication.appComponent).networkStatusProvider.get();
    }

    // the chunk posted to the stand-in that holds the app event, as JSON
    static JsonObject chunkWith(String appEvent) {
        for (String body : server.sdkChunkBodies()) {
            // The name is matched with its quotes, so an event whose name only begins with
            // appEvent does not count.
            if (body.contains("\"" + appEvent + "\"")) {
                return JsonParser.parseString(body).getAsJsonObject();
            }
        }
        // Null while no posted chunk holds the event yet; callers poll through waitFor until it is
        // not null.
        return null;
    }

    // as a user takes a moment before leaving the app: the SDK's thread has stored the events handed to it (an event
    // takes two turns of that thread; once the app is in the background the session ends and takes no more)
    static void sdkStoredTheEvents() {
        SDKController sdk = SDKController.getInstance();
        AtomicBoolean stored = new AtomicBoolean();
        // The inner task is queued only when the outer one runs, so the flag is set behind the
        // second turn of every event queued before this call.
        sdk.dispatchToBackgroundThread(() -> sdk.dispatchToBackgroundThread(() -> stored.set(true), 0), 0);
        waitFor("the SDK stored the events", stored::get);
    }

    @Test
    public void walletScreenAndWithdrawTapAreSyncedWithTheUserId() {
        UserPojo user = signIn("9876513001");
        // The SDK starts along with the app, not at once, so the test waits before handing it the
        // profile.
        waitFor("the SDK started with the app", () -> SDKController.getInstance().isSDKInitialized());
        // as home does once the user is loaded (HomeProfileObserver)
        tracker().pushUserProfile(user);

        ActivityController<MyPaymentsActivity> wallet = Robolectric.buildActivity(MyPaymentsActivity.class).setup();
        wallet.get().findViewById(R.id.withdrawMoneyButton).performClick();
        // Runs the click handler's posted work, so the tap is logged before the SDK's thread is
        // drained.
        ShadowLooper.idleMainLooper();
        sdkStoredTheEvents();
        // Backgrounding makes the SDK build and post the chunk, so it must come after the events
        // are stored.
        wallet.pause().stop();
        waitFor("the chunk with the tap synced to the stand-in", () -> chunkWith("Wallet_WithdrawClicked") != null);

        JsonObject chunk = chunkWith("Wallet_WithdrawClicked");
        JsonObject details = chunk.getAsJsonObject("chunk_details");
        // The chunk carries the user id as a string, so the numeric id is compared in that form.
        assertEquals(String.valueOf(user.getUserId()), details.getAsJsonObject("user_attributes").get("custom_user_id").getAsString());
        JsonArray screens = details.getAsJsonArray("navigation_events");
        // The screen is recorded under the activity's simple class name.
        assertTrue(screens.toString(), screens.toString().contains("\"MyPaymentsActivity\""));
        // the stand-in's config (data.json: tickinterval) is the session's
        assertEquals(60000, chunk.getAsJsonObject("session_info").get("tick_interval").getAsInt());
    }

    // the tracker's own rule (AnalyticsEventTask, which logAsyncEvent hands its executor): an event logged with logToSdk
    // false goes to Firebase only; one with it reaches the SDK with its attributes
    @Test
    public void onlyEventsMarkedForTheSdkReachIt() {
        signIn("9876513002");
        waitFor("the SDK started with the app", () -> SDKController.getInstance().isSDKInitialized());
        // Opened only so that stopping it below sends the app to the background and ends the
        // session.
        ActivityController<MyPaymentsActivity> wallet = Robolectric.buildActivity(MyPaymentsActivity.class).setup();
        // Run on the test thread instead of the executor. Only the first boolean differs between
        // the two tasks: false here, true below.
        new AnalyticsEventTask(tracker(), new String[]{"amount"}, new String[]{"100"}, false, false, false, "Wallet_FirebaseOnly").run();
        new AnalyticsEventTask(tracker(), new String[]{"amount"}, new String[]{"200"}, true, false, false, "Wallet_AmountEntered").run();
        sdkStoredTheEvents();
        wallet.pause().stop();
        waitFor("the chunk synced", () -> chunkWith("Wallet_AmountEntered") != null);

        String appEvents = chunkWith("Wallet_AmountEntered").getAsJsonObject("chunk_details").getAsJsonArray("app_events").toString();
        assertTrue(appEvents, appEvents.contains("\"amount\":\"200\""));
        // Both events were handed over before backgrounding, so the Firebase-only one would be in
        // this same chunk if it reached the SDK.
        assertTrue(appEvents, !appEvents.contains("Wallet_FirebaseOnly"));
    }
}
