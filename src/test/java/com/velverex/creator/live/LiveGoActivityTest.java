package com.velverex.creator.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.live.model.VelverexMessage;
import com.velverex.data.model.user.UserPojo;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Stream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.live.chat.KickButtonViewHolder;
import app.live.chat.LiveCommentViewHolder;
import app.ui.binding.RecorderBinding;
import app.ui.binding.UserItemBinding2;
import com.velverex.creator.ui.activities.HomeActivityV3;

// Job 9, go live: a creator's live session with a guest who chats and asks to join over RTM.
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveGoActivityTest extends JobTest {

    /** A listener's side of the live channel: a guest's RTM client of the in-process hub, and its call's engine. */
    static final class Guest implements RtmClientListener, RtmChannelListener {
        /**
         * Written by the RTM listener and read by waitFor conditions. The copy-on-write list
         * allows both without locking.
         */
        final List<VelverexMessage> fromHost = new CopyOnWriteArrayList<>();
        final UserPojo user;
        final long channelId;
        final RtmClient client;
        RtmChannel channel;
        /**
         * Volatile because it is set in a callback and polled by waitFor.
         */
        volatile boolean joined;

        Guest(UserPojo user, long channelId) throws Exception {
            this.user = user;
            this.channelId = channelId;
            client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", this);
            // Each step starts in the previous one's success callback: the channel is created only
            // after login and joined only after creation.
            client.login(null, String.valueOf(user.getUserId()), done(() -> {
                channel = client.createChannel(String.valueOf(channelId), this);
                channel.join(done(() -> joined = true));
            }));
            // The constructor returns only once the guest has joined, so send() always has a
            // channel.
            waitFor("the guest joined the channel", () -> joined);
        }

        // the guest's message: 1 asks to join, 2 comments
        void send(int type, String text) {
            VelverexMessage message = new VelverexMessage();
            message.setType(type);
            message.setUserId(String.valueOf(user.getUserId()));
            message.setUserName(user.getName());
            message.setText(text);
            RtmMessage rtm = client.createMessage();
            // UTF-8 JSON bytes, decoded the same way in onMessageReceived.
            rtm.setRawMessage(new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
            channel.sendMessage(rtm, done(() -> { }));
        }

        // the guest's app, accepted: its own engine joins the live's call as a broadcaster, the user's id its uid
        RtcEngine joinCall() throws Exception {
            RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(R.string.agora_app_id),
                    new IRtcEngineEventHandler() { });
            // In Agora's constants, 1 is the live-broadcasting profile and the broadcaster role.
            // Both are set before joinChannel.
            engine.setChannelProfile(1);
            engine.setClientRole(1);
            // Agora returns 0 when the join call is accepted.
            assertEquals(0, engine.joinChannel(null, String.valueOf(channelId), null, user.getUserId().intValue()));
            return engine;
        }

        /**
         * Any failure is raised as an AssertionError carrying the RTM error info.
         */
        static ResultCallback<Void> done(Runnable then) {
            return new ResultCallback<Void>() {
                @Override public void onSuccess(Void v) { then.run(); }
                @Override public void onFailure(ErrorInfo e) { throw new AssertionError(e.toString()); }
            };
        }

        /**
         * Only peer-to-peer messages are kept, so the host's replies (types 4 and 6) must reach
         * the guest directly. Channel messages are ignored below.
         */
        @Override public void onMessageReceived(RtmMessage m, String peerId) {
            fromHost.add(new Gson().fromJson(new String(m.getRawMessage(), StandardCharsets.UTF_8), VelverexMessage.class));
        }
        @Override public void onConnectionStateChanged(int state, int reason) { }
        @Override public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) { }
        @Override public void onTokenExpired() { }
        @Override public void onMemberCountUpdated(int memberCount) { }
        @Override public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) { }
        @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) { }
        @Override public void onMemberJoined(RtmChannelMember member) { }
        @Override public void onMemberLeft(RtmChannelMember member) { }
    }

    // the device as WorkManager's scheduler expects it: the app in its main process, on a working network (the
    // "connected" constraint asks for a validated one)
    private static void deviceOnline() {
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, the one the scheduler checks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    // the first row of the join-request sheet the host opened
    private static View requestRow(LiveGoActivity activity) {
        RecyclerView requests = activity.joinRequestDialog.findViewById(R.id.join_request_recyclerview);
        // Without measuring and laying out, the RecyclerView creates no child views, and
        // getChildAt(0) would be null.
        requests.measure(0, 0);
        requests.layout(0, 0, 1080, 1920);
        return requests.getChildAt(0);
    }

    private static boolean uploaded(byte[] content) {
        // try-with-resources closes the directory stream even when a read fails.
        try (Stream<Path> files = Files.list(server.uploadDir())) {
            return files.anyMatch(f -> {
                try {
                    // Uploads are matched by content because their stored names are not known
                    // here.
                    return Arrays.equals(Files.readAllBytes(f), content);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // the host accepts the guest's request in the join-request sheet, which it leaves; the guest, told so (type 4),
    // joins the call and comes on the host's stage
    private static RtcEngine accept(LiveGoActivity activity, Guest guest) throws Exception {
        activity.findViewById(R.id.join_request_button).performClick();
        ShadowLooper.idleMainLooper();
        requestRow(activity).findViewById(R.id.accept_request_button).performClick();
        waitFor("the guest is told the host accepted", () -> !guest.fromHost.isEmpty());
        assertEquals(4, guest.fromHost.get(0).getType());
        waitFor("the request leaves the list", () -> activity.joinRequestDialog.getRequestCount() == 0);
        // The guest joins the call only after the accept message arrives, as the real app does.
        RtcEngine engine = guest.joinCall();
        waitFor(guest.user.getName() + " on the host's stage", () -> activity.audienceAdapter.users.stream()
                .anyMatch(u -> guest.user.getUserId().equals(u.getUserId()) && guest.user.getName().equals(u.getName())));
        return engine;
    }

    // the name on the stage's row at the position (the host first), or null when the stage lays out no such row
    private static String onStage(LiveGoActivity activity, int position) {
        RecyclerView stage = ((RecorderBinding) activity.binding).guestList;
        // Only rows that have been laid out have view holders. Positions past the last row give
        // null.
        layOut(stage);
        RecyclerView.ViewHolder row = stage.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((UserItemBinding2) ((KickButtonViewHolder) row).binding).nameText.getText().toString();
    }

    // a signed-in creator (with a name) and a channel taps home's go-live, says yes; the live screen GoLiveObserver starts
    private static ActivityController<LiveGoActivity> goLive(String mobile, String channelTitle) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", channelTitle);
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel);
        JsonObject name = new JsonObject();
        name.addProperty("name", "Meera");
        call("PUT", "userService/v/1/user/update/" + user.getUserId(), name);
        // The saved user is marked as having a channel. Adding the channel on the server does not
        // change the copy saved on the device.
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        // Granted before home starts, so going live never stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        waitFor("the channel is loaded", () -> home.findViewById(R.id.go_live_top_button) != null
                && preferences().getChannelDetails() != null);
        // Idled once more after the wait, so pending layout work on the main thread runs before
        // the tap.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.go_live_top_button).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("home starts the live screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveGoActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveGoActivity> controller = Robolectric.buildActivity(LiveGoActivity.class, started).setup();
        LiveGoActivity activity = controller.get();
        // Both the RTM channel and the call engine must exist before guests connect.
        waitFor("the host is in the RTM channel", () -> activity.rtmChannel != null && activity.rtcEngine != null);
        return controller;
    }

    // the job: live from home's go-live button; a guest comments and asks to join, the host accepts and the guest
    // comes on stage, then the host stops
    @Test
    @Config(qualifiers = "h2000dp") // a tall screen: the stand-in layout stacks the live screen's views over its lists
    public void creatorGoesLiveChatsAcceptsAGuestAndStops() throws Exception {
        UserPojo asha = named("9876510011", "Asha");
        ActivityController<LiveGoActivity> controller = goLive("9876510001", "Evening Ragas");
        LiveGoActivity activity = controller.get();
        RecorderBinding binding = (RecorderBinding) activity.binding;

        Guest guest = new Guest(asha, activity.channelId);
        guest.send(2, "Beautiful voice!");
        // Two rows: the guest's comment follows the row already in the chat, at position 1.
        waitFor("the guest's comment in the chat", () -> activity.messageAdapter.getItemCount() == 2);
        assertEquals("Beautiful voice!", ((LiveCommentViewHolder) binding.messageList.getChildViewHolder(row(binding.messageList, 1))).binding.textB.getText().toString());

        guest.send(1, null);
        waitFor("the join request counted", () -> "1".equals(binding.joinRequestCount.getText().toString()));
        RtcEngine guestEngine = accept(activity, guest);
        // The stage's first row shows the channel title, not the host's name.
        assertEquals("Evening Ragas", onStage(activity, 0));
        assertEquals("Asha", onStage(activity, 1));
        guestEngine.leaveChannel();
        // Leaving the call alone takes the guest off the stage.
        waitFor("the guest leaves the stage", () -> onStage(activity, 1) == null);
        assertEquals("Evening Ragas", onStage(activity, 0));

        activity.findViewById(R.id.end_live_button).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // Brought online before destroy, so work queued while the screen closes can meet its
        // network constraint.
        deviceOnline();
        controller.pause().stop().destroy();
        // Read after destroy: the live card stays readable on the finished activity.
        long liveAudioId = activity.liveCard.getLiveAudioId();
        waitFor("the stand-in holds the session stopped",
                () -> server.liveSession(liveAudioId).getAsJsonObject("status").get("statusId").getAsInt() == 2);
        JsonObject comment = server.liveSession(liveAudioId).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("Beautiful voice!", comment.get("text").getAsString());
        assertEquals(asha.getUserId().longValue(), comment.get("userId").getAsLong());
        byte[] recording = Files.readAllBytes(Paths.get(activity.recordingFilePath));
        waitFor("the recording uploaded to the stand-in", () -> uploaded(recording));
    }

    // the host's answer to join requests: once the stage holds live_users_limit (remote config, 4 by default: the
    // host and three guests in the call) a further accept is refused with a toast; a declined guest is told (type 6)
    @Test
    public void joinRequestsStopAtTheUsersLimitAndCanBeDeclined() throws Exception {
        List<UserPojo> users = List.of(named("9876510021", "Ravi"), named("9876510022", "Uma"), named("9876510023", "Kiran"), named("9876510024", "Dev"));
        LiveGoActivity activity = goLive("9876510002", "Morning Talks").get();
        for (UserPojo user : users.subList(0, 3)) {
            Guest guest = new Guest(user, activity.channelId);
            guest.send(1, null);
            // One request each time, because every accepted request leaves the list.
            waitFor("the join request counted", () -> activity.joinRequestDialog.getRequestCount() == 1);
            accept(activity, guest);
        }
        Guest last = new Guest(users.get(3), activity.channelId);
        last.send(1, null);
        waitFor("the join request counted", () -> activity.joinRequestDialog.getRequestCount() == 1);
        activity.findViewById(R.id.join_request_button).performClick();
        ShadowLooper.idleMainLooper();
        View request = requestRow(activity);

        request.findViewById(R.id.accept_request_button).performClick();
        // Idled for a second so the toast is posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.remove_existing_live_user_error), ShadowToast.getTextOfLatestToast());
        // A refused accept keeps the request in the list for a decline.
        assertEquals(1, activity.joinRequestDialog.getRequestCount());

        request.findViewById(R.id.cancel_request_button).performClick();
        waitFor("the guest is told the host declined", () -> !last.fromHost.isEmpty());
        assertEquals(6, last.fromHost.get(0).getType());
        // Declining removes the request.
        assertEquals(0, activity.joinRequestDialog.getRequestCount());
    }
}
