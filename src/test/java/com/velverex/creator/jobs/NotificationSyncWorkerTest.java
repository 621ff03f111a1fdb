package com.velverex.creator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverex.creator.InlineWork;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.PopUpActivity;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.InboxPojo;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.notification.PopUpNotification;
import com.velverex.data.model.user.UserPojo;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.inbox.dao.InboxDao;
import app.inbox.dao.InboxListCallable;
import app.misc.WorkScheduler;

// Job 19, background notification syncs: the inbox sync (NotificationSyncWorker, queued by the periodic
// SyncWorker) and the pop-up sync (PopupNotificationSyncWorker, queued by it and when the charger is plugged in)
// against the stand-in.
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationSyncWorkerTest extends JobTest {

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

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    // a signed-in creator whose channel home has kept (channel_data)
    private static UserPojo creatorWithChannel(String mobile) {
        UserPojo user = signIn(mobile);
        JsonObject body = new JsonObject();
        body.addProperty("title", "Channel of " + mobile);
        JsonObject channel = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), body).getAsJsonObject();
        // The inbox sync needs this channel on the device; inboxSyncWithoutChannelFails shows that
        // without it the sync fails.
        preferences().saveChannelDetails(new Gson().fromJson(channel, ChannelDetails.class));
        return user;
    }

    private static List<InboxPojo> inbox() {
        InboxDao dao = VelverexDatabase.getInstance(app()).getInboxDao();
        try {
            // Newest first, so get(0) is the latest message. The query takes no bind arguments,
            // hence 0.
            return (List<InboxPojo>) new InboxListCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM InboxPojo order by id desc", 0)).call();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked so the helper can be called inside waitFor
            // lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static List<Notification> notifications() {
        // Robolectric's shadow lists every notification posted so far, in no order the tests rely
        // on.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static WorkInfo.State state(String uniqueName) {
        try {
            // Blocks until WorkManager answers.
            List<WorkInfo> infos = WorkManager.getInstance(app()).getWorkInfosForUniqueWork(uniqueName).get();
            // Null when nothing was ever queued under the name, which every waitFor condition here
            // reads as not yet.
            return infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // the periodic sync as WorkManager runs it, scheduled at boot (once more: the earlier schedule cancelled first)
    private static void runSync() {
        // Cancelled first, so the boot broadcast schedules a new run instead of finding the
        // earlier schedule still in place.
        WorkManager.getInstance(app()).cancelUniqueWork("SyncWorker");
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The main looper is paused, so the boot receiver only runs once it is idled.
        ShadowLooper.idleMainLooper();
    }

    // the periodic sync queues the inbox sync, which takes the stand-in's waiting message (its welcome) into the inbox
    // and shows it, and the pop-up sync, whose pop-up opens; a run within the defaults' intervals brings neither (a
    // fan's comment waits at the stand-in), one after notification_sync_interval_in_hours brings the comment
    @Test
    public void syncBringsTheServersMessagesOncePerInterval() {
        UserPojo fan = signIn("9876502610");
        UserPojo creator = creatorWithChannel("9876502611");

        runSync();
        waitFor("the inbox sync ran", () -> state("NotificationSyncWorker") == WorkInfo.State.SUCCEEDED);
        // Only the welcome: the fan's comment is posted later.
        assertEquals(1, inbox().size());
        assertEquals("Welcome to Creator Studio", inbox().get(0).getTitle());
        assertEquals("creator://home", inbox().get(0).getDeeplink());
        assertEquals(1, notifications().size());
        assertEquals("Welcome to Creator Studio", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        waitFor("the pop-up opens", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // Setting up the pop-up marks it seen, which is why the next sync opens none.
        Robolectric.buildActivity(PopUpActivity.class, shadowOf(app()).getNextStartedActivity()).setup();

        long contentId = call("POST", "contentService/v/1/content/add/" + creator.getUserId(), Map.of("title", "Morning show",
                "channel", preferences().getChannelDetails().getChannelId())).getAsJsonObject().get("id").getAsLong();
        // The comment must come from the fan, so the saved user is switched to the fan for this
        // call and back to the creator before syncing.
        preferences().saveUserSync(fan);
        call("POST", "contentService/v/1/content/" + contentId + "/comment/post", Map.of("type", 1, "text", "Loved it"));
        preferences().saveUserSync(creator);
        runSync();
        // This run falls inside both intervals: no new inbox row, and no pop-up.
        assertEquals(1, inbox().size());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // 7200000 ms is two hours ago, past the default notification_sync_interval_in_hours, so
        // the next run fetches again.
        preferences().putLong("last_notification_sync", System.currentTimeMillis() - 7200000L);
        runSync();
        waitFor("the comment in the inbox", () -> inbox().size() == 2);
        // The comment is the newest row, hence first.
        assertEquals("New comment", inbox().get(0).getTitle());
    }

    // without a channel kept on the device the inbox sync fails and fetches nothing
    @Test
    public void inboxSyncWithoutChannelFails() {
        signIn("9876502612");

        // Queued directly, not through SyncWorker, so only the inbox sync runs.
        WorkScheduler.enqueue(NotificationSyncWorker.class, "NotificationSyncWorker", true, null);
        waitFor("the sync ended", () -> state("NotificationSyncWorker") == WorkInfo.State.FAILED);
        // A failed sync leaves both the inbox and the notification tray empty.
        assertTrue(inbox().isEmpty());
        assertTrue(notifications().isEmpty());
    }

    // plugging in the charger syncs the stand-in's pop-up, which opens once; seen, it does not open again within
    // popup_notification_sync_interval_in_hours (its default)
    @Test
    public void chargerSyncsThePopupWhichShowsOnce() {
        signIn("9876502613");

        // The power-connected broadcast alone queues the pop-up sync. No sign-in step other than
        // the one above is needed.
        app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        waitFor("the pop-up opens", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(PopUpActivity.class.getName(), opened.getComponent().getClassName());
        // The pop-up travels as a serializable extra under this key.
        PopUpNotification popup = (PopUpNotification) opened.getSerializableExtra("popup_notification_data");
        assertEquals("New gig is live", popup.getTitle());
        assertEquals("creator://gig?gigId=1", popup.getDeepLink());

        PopUpActivity shown = Robolectric.buildActivity(PopUpActivity.class, opened).setup().get();
        // Setup alone records the seen time. The second sync below depends on it.
        assertTrue(preferences().getLong("last_seen_popup_notification", 0L) > 0L);
        // a tap on its image opens the app on its link
        shown.findViewById(R.id.image).performClick();
        Intent link = shadowOf(shown).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("creator://gig?gigId=1", link.getDataString());
        // Following the link also finishes the pop-up.
        assertTrue(shown.isFinishing());

        // the next pop-up sync (as the periodic SyncWorker queues it) finds it seen
        WorkScheduler.enqueue(PopupNotificationSyncWorker.class, "PopupNotificationSyncWorker", true, null);
        waitFor("the second sync ran", () -> state("PopupNotificationSyncWorker") == WorkInfo.State.SUCCEEDED);
        // The sync succeeded, yet nothing opened: a seen pop-up within the interval is skipped.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
