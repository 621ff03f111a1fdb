package com.velverex.creator.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.ixtelin.androidsdk.plugins.push.RegistrationIntentService;
import com.velverex.creator.InlineWork;
import com.velverex.creator.JobTest;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.MonthlyStatsActivity;
import com.velverex.creator.ui.activities.MyPaymentsActivity;
import com.velverex.creator.ui.activities.PopUpActivity;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.InboxPojo;
import com.velverex.data.model.user.UserPojo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.inbox.dao.InboxDao;
import app.inbox.dao.InboxListCallable;
import app.ui.binding.ListBaseBinding;
import app.ui.content.NotificationsFragment;

// Job 19, push notifications: a message from the app's server becomes a notification and an inbox row,
// and a tap opens the app on its link; a refreshed token is registered at the server.
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationServiceTest extends JobTest {

    /**
     * Installed before every test and removed after it, so no test leaves it in place for the
     * next.
     */
    @Before
    public void inlineWork() {
        InlineWork.install();
    }

    @After
    public void appWork() {
        InlineWork.uninstall();
    }

    private static UserPojo creator(String mobile) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", "Channel of " + mobile);
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel);
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        return user;
    }

    // a push as Firebase hands it to the app's messaging service
    private static void deliver(Map<String, String> data) {
        // A new service is built for each push, so no state carries over between deliveries.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("creator@fcm.googleapis.com").setData(data).build());
    }

    private static Map<String, String> message(String title, String url) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "deeplink");
        data.put("title", title);
        data.put("description", "Open the app to see it");
        data.put("url", url);
        data.put("notificationType", "REWARD");
        // The image is served by the test server on the loopback address.
        data.put("imageUrl", "http://127.0.0.1:" + server.port() + "/static/push.png");
        return data;
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static NotificationsFragment inbox(HomeActivityV3 home) {
        // Null until home has added the inbox tab. The waits below check for that.
        return (NotificationsFragment) home.getSupportFragmentManager().findFragmentByTag("NotificationsFragment");
    }

    private static List<InboxPojo> inbox() {
        InboxDao dao = VelverexDatabase.getInstance(ApplicationProvider.getApplicationContext()).getInboxDao();
        try {
            return (List<InboxPojo>) new InboxListCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM InboxPojo order by id desc", 0)).call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // the job: a push with a title and a link shows a notification and lands in the inbox; its tap opens the app
    // on the link (here the inbox tab, which lists it)
    @Test
    public void pushBecomesNotificationAndInboxRowAndOpensItsLink() {
        creator("9876502601");

        // The link's last path segment is the fragment tag that the inbox() helper looks up.
        deliver(message("Your rewards are ready", "creator://home/NotificationsFragment"));
        waitFor("the notification", () -> notifications().size() == 1);
        Notification notification = notifications().get(0);
        assertEquals("Your rewards are ready", notification.extras.getString(Notification.EXTRA_TITLE));
        waitFor("the inbox row", () -> inbox().size() == 1);

        // the tap opens the splash on the link; the splash routes home, which opens the inbox tab with the row
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup();
        waitFor("the splash hands over", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivityV3.class.getName(), next.getComponent().getClassName());
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class, next).setup().get();
        waitFor("the inbox shows the message", () -> {
            // The fragment and its adapter appear asynchronously. Until then the wait continues.
            if (inbox(home) == null || inbox(home).adapter == null) {
                return false;
            }
            // The adapter's data mixes item types, hence the instanceof check.
            for (Object item : inbox(home).adapter.getData()) {
                if (item instanceof InboxPojo && "Your rewards are ready".equals(((InboxPojo) item).getTitle())) {
                    return true;
                }
            }
            return false;
        });
        // laid out as a row on screen
        RecyclerView rows = ((ListBaseBinding) inbox(home).binding).listView;
        // The last adapter position must have a view holder, meaning it was laid out as a row.
        waitFor("its row on screen", () -> rows.findViewHolderForAdapterPosition(inbox(home).adapter.getData().size() - 1) != null);
    }

    // a silent message, or one without a description or link, is kept in the inbox but shows no notification;
    // a silent gig-winner link is remembered for the channel screen
    @Test
    public void silentOrIncompleteMessagesOnlyReachTheInbox() {
        creator("9876502602");
        Map<String, String> silent = message("You won", "creator://gig?gigId=3&isGigWinner=true");
        silent.put("silent", "true");
        deliver(silent);
        // An empty link is one of the cases that shows no notification.
        Map<String, String> noLink = message("No link", "");
        deliver(noLink);

        waitFor("both in the inbox", () -> inbox().size() == 2);
        assertTrue(notifications().isEmpty());
        assertTrue(preferences().getBoolean("ISGIGWINNER"));
        // The gig id is kept as the string taken from gigId=3.
        assertEquals("3", preferences().getStringOrDefault("GIGID", null));
    }

    // a CleverTap push (wzrk_pn) goes to CleverTap and lands in the inbox with its title
    @Test
    public void cleverTapPushReachesTheInbox() {
        creator("9876502606");
        deliver(Map.of("wzrk_pn", "true", "nt", "Weekend challenge", "nm", "Record a story", "url", "creator://gig?gigId=2"));
        waitFor("the inbox row", () -> inbox().size() == 1);
        assertEquals("Weekend challenge", inbox().get(0).getTitle());
    }

    // a new FCM token is registered at the server for the signed-in user (UpdateNotificationTokenWorker)
    @Test
    public void newTokenIsRegisteredAtTheServer() {
        UserPojo user = creator("9876502603");
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // The token is registered through work, so the test waits for the server instead of
        // checking at once.
        service.onNewToken("fcm-token-2603");
        waitFor("the stand-in has the key", () -> server.pushKeys(user.getUserId()).contains("fcm-token-2603"));
        assertEquals("fcm-token-2603", preferences().getStringOrDefault("REGISTERED_FCM_ID", null));
    }

    // a POPUP push opens the pop-up over the app only when it has an image, and not again once seen
    @Test
    public void popupPushOpensThePopupOnlyWithAnImage() {
        creator("9876502604");
        // 24 hours keeps a seen pop-up from opening again within this test.
        FirebaseRemoteConfig.getInstance().setRemoteValue("popup_notification_sync_interval_in_hours", 24L);
        Application app = ApplicationProvider.getApplicationContext();
        Map<String, String> popup = new HashMap<>();
        popup.put("type", "POPUP");
        popup.put("title", "A new gig");
        popup.put("url", "creator://gig?gigId=1");

        deliver(popup);
        // getNextStartedActivity consumes the start, so each check sees only the latest delivery.
        assertNull("no image, no pop-up", shadowOf(app).getNextStartedActivity());

        popup.put("imageUrl", "http://127.0.0.1:" + server.port() + "/static/popup.png");
        deliver(popup);
        // Checked with no wait: the pop-up has already started by the time deliver returns.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PopUpActivity.class.getName(), opened.getComponent().getClassName());
        // Setup marks the pop-up seen, so the third delivery opens nothing.
        Robolectric.buildActivity(PopUpActivity.class, opened).setup();

        deliver(popup);
        assertNull("seen: not again", shadowOf(app).getNextStartedActivity());
    }

    // Job 19/22, the Ixtelin SDK's pushes: two (a simple one with a button, a big text one) are shown with
    // their titles and texts, an expired one is not; a tap opens the activity the push names; the SDK's events about
    // them reach the stand-in
    @Test
    public void sdkPushesAreShownAndOpenTheirActivity() throws Exception {
        signIn("9876502605");
        // the SDK's plugins as at its next start: the stand-in's config names the push plugin
        loadPlugins("push");
        String wallet = MyPaymentsActivity.class.getName();
        // 3600000 ms puts the expiry one hour ahead, in epoch milliseconds.
        String ttl = String.valueOf(System.currentTimeMillis() + 3600000L);
        deliver(Map.of("nid", "ix-wallet", "nt", "Your payout is ready", "nb", "Withdraw it to your bank", "nty", "simple",
                "cid", "Sample_Hub", "ttl", ttl, "act", wallet, "bcfg", "[{\"nm\": \"Withdraw\", \"act\": \"" + wallet + "\"}]"));
        deliver(Map.of("nid", "ix-stats", "nt", "Your month in numbers", "nb", "120 listens", "lnt", "120 listens and 8 new followers this month",
                "nty", "big_text", "cid", "Sample_Hub", "ttl", ttl, "act", MonthlyStatsActivity.class.getName()));
        // A ttl of 1000 ms after the epoch is long past, so this push is dropped.
        deliver(Map.of("nid", "ix-old", "nt", "Expired", "nb", "Too late", "nty", "simple", "cid", "Sample_Hub", "ttl", "1000"));

        List<Notification> shown = notifications();
        assertEquals(2, shown.size());
        // Sorted by title because the posting order is not fixed. "Your month" sorts before "Your
        // payout".
        shown.sort(Comparator.comparing(n -> n.extras.getString(Notification.EXTRA_TITLE)));
        assertEquals("Your month in numbers", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("120 listens and 8 new followers this month", shown.get(0).extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals("Your payout is ready", shown.get(1).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Withdraw it to your bank", shown.get(1).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Withdraw", shown.get(1).actions[0].title);

        // the tap: the notification's broadcast to the SDK's receiver, which opens the push's activity
        shown.get(1).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Application app = ApplicationProvider.getApplicationContext();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(wallet, opened.getComponent().getClassName());
        ActivityController<MyPaymentsActivity> screen = Robolectric.buildActivity(MyPaymentsActivity.class, opened).setup();
        // as the app comes to the foreground the push plugin asks for the device's token
        waitFor("the push plugin's token request", () -> shadowOf(app).getAllStartedServices().stream().anyMatch(new Intent(app, RegistrationIntentService.class)::filterEquals));

        // the SDK's events about them reach the stand-in once the app goes to the background
        screen.pause().stop();
        waitFor("the SDK's events at the stand-in", () -> server.sdkChunkBodies().toString().contains("apx_notification_opened"));
        String events = server.sdkChunkBodies().toString();
        assertTrue(events, events.contains("\"notification_id\":\"ix-wallet\",\"status\":\"success\""));
        assertTrue(events, events.contains("\"notification_id\":\"ix-stats\",\"status\":\"success\""));
        // (the opened event's only attribute)
        assertTrue(events, events.contains("{\"notification_id\":\"ix-wallet\"}"));
    }
}
