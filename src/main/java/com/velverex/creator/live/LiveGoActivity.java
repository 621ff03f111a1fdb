/*
 * Runs the host side of a live audio session. initViews reads the channel from the launching
 * intent, builds the comment, guest and join-request lists, and queues RTC and RTM setup on
 * background tasks. Messages travel as JSON VelverexMessage objects over the RTM channel or to one
 * peer, and the integer type picks the handling: 1 join request, 2 comment, 3 end, 4 accept, 5
 * remove. Engine and channel callbacks hop to the UI through TaskExecutor.uiExecutor and reach
 * screen state through the activity's public fields. Ending goes through a confirmation dialog and
 * finish(), and onDestroy then stops recording, broadcasts the end and queues the stop and upload
 * workers.
 */
package com.velverex.creator.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import app.analytics.events.AnalyticsTracker;
import app.misc.RemoteConfigManager;
import app.ui.binding.RecorderBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import com.velverex.creator.jobs.UploadFileWorker;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.base.TaskExecutor;
import app.live.chat.AcceptFailedTask;
import app.live.chat.AcceptRequestRunnable;
import app.live.chat.AddUserTask;
import app.live.chat.ChannelJoinTask;
import app.live.chat.CommentAdapter;
import app.live.chat.CommentAppendRunnable;
import app.live.chat.CommentObserver;
import app.live.chat.DelayedCommentFunction;
import app.live.chat.DismissClickListener;
import app.live.chat.GuestAdapter;
import app.live.chat.ItemSpacingDecoration;
import app.live.chat.JoinChannelRunnable;
import app.live.chat.JoinRequestSheet;
import app.live.chat.KickMessageConsumer;
import app.live.chat.LeaveChannelTask;
import app.live.chat.LiveCommentAdapter;
import app.live.chat.LiveSessionModel;
import app.live.chat.MessageSendCallback;
import app.live.chat.PoorNetworkTask;
import app.live.chat.PostCommentRunnable;
import app.live.chat.RemoveUserErrorRunnable;
import app.live.chat.RecordingTask;
import app.live.chat.RemoveUserTask;
import app.live.chat.RtcInitTask;
import app.live.chat.RtmClientInitRunnable;
import app.live.chat.RtmLoginRunnable;
import app.live.chat.ScrollListener;
import app.live.chat.SendFailedRunnable;
import app.live.chat.StopRecordingTask;
import app.live.chat.TimerStartRunnable;
import app.live.chat.ToastTask;
import app.live.chat.UserActionListener;
import app.live.chat.UserObserverTask;
import app.live.chat.ViewerCountRunnable;
import com.velverex.creator.live.model.VelverexMessage;
import app.ui.widget.BlurTransformation;
import app.ui.widget.ToastRunnable;
import app.ui.callback.ShareConstants;
import com.velverex.creator.startup.StarterApplication;
import app.storage.PreferencesStore;
import com.velverex.data.model.LiveCardPojo;
import com.velverex.data.model.user.UserPojo;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Serves as the click listener for its own buttons, as the listener the join request sheet calls
 * back, and as the UserActionListener, so the sheet and lists talk straight to this screen.
 */
public class LiveGoActivity extends BaseBindingActivity implements
        View.OnClickListener, JoinRequestSheet.JoinRequestListener, UserActionListener {

    /**
     * Routes an outgoing message by type, after stamping it with the current time and the timer's
     * shown text. Types other than 2 to 5 are stamped but otherwise ignored.
     */
    public static void dispatchLiveEvent(LiveGoActivity activity, VelverexMessage message) {
        message.setTimeStamp(System.currentTimeMillis());
        message.setElapsedTime(((RecorderBinding) activity.binding).timerView.getText().toString());
        switch (message.getType()) {
            // A comment of type 2 is posted to the UI through PostCommentRunnable rather than
            // touching views here, because this method is not bound to the main thread.
            case 2:
                TaskExecutor.getInstance().uiExecutor
                        .execute(new PostCommentRunnable(activity, message));
                break;
            // Type 3 is the end message onDestroy broadcasts, so the screen closes.
            case 3:
                activity.finish();
                break;
            case 4:
                TaskExecutor.getInstance().uiExecutor.
                        execute(new AcceptRequestRunnable(activity, message));

                // The accepted user's name and id come from the message itself, so the event
                // records whoever the request named.
                activity.analytics.logAttributesEvent("Live_JoinRequestAccepted",
                        new String[]{
                                "ChannelName",
                                "JoinedUserName",
                                "JoinedUserID"
                        },
                        new String[]{
                                activity.channelName,
                                message.getUserName(),
                                message.getUserId()
                        });
                break;
            case 5:
                TaskExecutor.getInstance().uiExecutor
                        .execute(new ToastTask(activity));

                activity.analytics.logAttributesEvent("Live_JoinedUserRemoved",
                        new String[]{
                                "ChannelName",
                                "JoinedUserName",
                                "JoinedUserID"
                        },
                        new String[]{
                                activity.channelName,
                                message.getUserName(),
                                message.getUserId()
                        });
                break;
        }
    }

    /**
     * Handles the same message types as dispatchLiveEvent but only queues an error task for each.
     * It sets no timestamp or elapsed time, and types other than 2 to 5 are ignored.
     */
    public static void dispatchSignalEvent(LiveGoActivity activity, VelverexMessage message) {
        switch (message.getType()) {
            case 2:
                TaskExecutor.getInstance().uiExecutor
                        .execute(new SendFailedRunnable(activity));
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                TaskExecutor.getInstance().uiExecutor
                        .execute(new AcceptFailedTask(activity));
                break;
            case 5:
                TaskExecutor.getInstance().uiExecutor
                        .execute(new RemoveUserErrorRunnable(activity));
                break;
        }
    }

    // region REAL TIME_MESSAGING
    public static void handleRtmMessage(LiveGoActivity activity, RtmMessage rtmMessage) {
        // Payloads are UTF-8 JSON, matching the encoding sendMessage writes with.
        String messageText = new String(rtmMessage.getRawMessage(), StandardCharsets.UTF_8);
        // Malformed JSON throws here; the only caller shown, ChannelListener.onMessageReceived,
        // catches it and drops the message.
        VelverexMessage message = activity.gson.fromJson(messageText, VelverexMessage.class);
        message.setTimeStamp(System.currentTimeMillis());
        // Elapsed time is read from the timer view's current text, so it shows whatever the timer
        // displays when the message arrives.
        message.setElapsedTime(((RecorderBinding) activity.binding).timerView.getText().toString());
        switch (message.getType()) {
            // An incoming type 2 comment is added through AddUserTask on the UI executor, and the
            // audience count logged with it is the text shown on screen at that moment.
            case 2:
                TaskExecutor.getInstance().uiExecutor
                        .execute(new AddUserTask(activity, message));

                activity.analytics.logAttributesEvent("Live_CommentReceived",
                        new String[]{
                                "CommentText",
                                "AudienceCount",
                                "ChannelName"
                        },
                        new String[]{
                                message.getText(),
                                ((RecorderBinding) activity.binding).audienceCount.getText().toString(),
                                activity.channelName
                        });
                break;
            // A type 1 join request is dropped when the sheet's adapter reports full. Otherwise a
            // repeat request from a user already listed refreshes that entry in place and returns,
            // so each user id appears at most once.
            case 1:
                if (activity.joinRequestDialog.adapter.isFull()) {
                    return;
                }
                // Each call reads the current joinRequestDialog, which onClick replaces with a
                // fresh sheet whenever the join request button is tapped.
                List<VelverexMessage> messages = activity.joinRequestDialog.adapter.messages;
                for (VelverexMessage item : messages) {
                    if (message.getUserId().equals(item.getUserId())) {
                        // The existing entry takes the new timestamp, name and image URL in place.
                        // No task is queued and no adapter notification is sent on this path.
                        item.setTimeStamp(message.getTimeStamp());
                        item.setUserName(message.getUserName());
                        item.setProfileImageUrl(message.getProfileImageUrl());
                        return;
                    }
                }
                // Only a user id not yet in the list reaches here, and it is appended through
                // CommentAppendRunnable on the UI executor.
                TaskExecutor.getInstance().uiExecutor
                        .execute(new CommentAppendRunnable(activity, message));
                break;
        }
    }
    // endregion

    public RemoteConfigManager configStore;

    /**
     * Created at the end of initViews; both handleRtmMessage and sendMessage serialise with it.
     */
    public Gson gson;
    /**
     * Starts at -1 when the intent has no channel_id extra, then takes the live card's id once the
     * card is read.
     */
    public long channelId;
    public String channelName;
    public String channelImageUrl;
    public String userName;
    public String userProfileUrl;
    public long userId;

    /**
     * Set from the channel attribute keyed fake_count_new, then shown by ViewerCountRunnable.
     */
    public int fakeViewerCount;
    public int networkQualityLevel;
    /**
     * Set in onJoinChannelSuccess; the end-live click works out the session length in minutes from
     * it.
     */
    public long liveStartTime;
    /**
     * Passed to the upload worker and shown in the toast in onDestroy; it is assigned outside this
     * class.
     */
    public String recordingFilePath;

    public LiveCommentAdapter messageAdapter;
    public GuestAdapter audienceAdapter;

    /**
     * Replaced by a new sheet on each join request button click, so keep no long-lived reference
     * to an old instance.
     */
    public JoinRequestSheet joinRequestDialog;
    public LiveCardPojo liveCard;

    public RtcEngine rtcEngine;
    public RtmClient rtmClient;

    public IRtcEngineEventHandler rtcEventHandler;
    public RtmChannelListener channelListener;

    /**
     * Debounces kick messages by 500 ms before KickMessageConsumer sees them; it is created once
     * in initViews.
     */
    public PublishSubject<VelverexMessage> commentDebouncer;
    /**
     * Feeds approval results into the concatMap chain built in initViews, so they are handled in
     * the order they arrive.
     */
    public PublishSubject<Pair<VelverexMessage, Boolean>> approvalSubject;
    public RtmChannel rtmChannel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_live;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public void injectComponents(ProviderHolder componentHolder) {
        // The holder must be a ServiceComponent; any other type throws ClassCastException here.
        ServiceComponent component = (ServiceComponent) componentHolder;
        this.session = component.prefs.get();
        this.navigator = component.viewModelFactory();
        this.analytics = component.networkStatusProvider.get();
        this.viewModelFactory = component.viewModelFactory();
        this.configStore = component.remoteConfigManager.get();
    }

    @Override
    public BaseViewModel createViewModel() {
        // Gets the LiveSessionModel from the factory, so the model is tied to this activity's
        // ViewModel store.
        return androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(LiveSessionModel.class);
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initViews() {
        // Without the serialised live card there is nothing to broadcast, so the screen shows an
        // error and closes before any setup.
        if (getIntent() == null
                || getIntent().getSerializableExtra("channel") == null) {
            app.util.ImageBindingAdapters.showToast(this, R.string.something_went_wrong_Please_try_again);
            finish();
            return;
        }
        Intent intent = getIntent();
        // A missing live card skips only the user details; the screen setup below still runs
        readExtras:
        {
            if (intent != null) {
                // Intent extras are read first and then overwritten by the live card's values at
                // the lines below, so the card wins whenever it is present.
                channelId = intent.getLongExtra("channel_id", -1L);
                channelName = intent.getStringExtra("channel_name");
                channelImageUrl = intent.getStringExtra("channel_image_url");

                liveCard = (LiveCardPojo) getIntent().
                        getSerializableExtra("channel");
                if (liveCard == null) {
                    app.util.ImageBindingAdapters.showToast(this, R.string.something_went_wrong_Please_try_again);
                    finish();
                    break readExtras;
                }
                channelId = liveCard.getChannelId();
                channelName = liveCard.getChannelName();
                channelImageUrl = liveCard.getImageUrl();
                // An empty URL becomes null because Picasso's load rejects an empty path but
                // accepts null and shows the placeholder.
                if (TextUtils.isEmpty(channelImageUrl)) {
                    channelImageUrl = null;
                }
            }
            // The host's own id, name and picture, taken from the saved session, are what send
            // messages carry as the sender.
            UserPojo user = ((PreferencesStore) session).getUser();
            userId = user.getUserId();
            userName = user.getName();
            userProfileUrl = user.getProfileUrl();
            // Same normalisation as the channel image, so an empty profile URL is sent as null.
            if (TextUtils.isEmpty(userProfileUrl)) {
                userProfileUrl = null;
            }
        }

        ((RecorderBinding) binding).avatarImage.setOnClickListener(this);
        ((RecorderBinding) binding).titleText.setOnClickListener(this);
        ((RecorderBinding) binding).statusText.setOnClickListener(this);
        ((RecorderBinding) binding).shareButton.setOnClickListener(this);
        ((RecorderBinding) binding).actionButton.setOnClickListener(this);

        // The channel image is loaded with the guest picture as both placeholder and error image,
        // blurred, into sendIcon.
        RequestCreator request = Picasso.get().load(channelImageUrl);
        request.error(R.drawable.ic_guest_profile_pic);
        request.placeholder(R.drawable.ic_guest_profile_pic);

        BlurTransformation blurTransform = new BlurTransformation(
                StarterApplication.appContext,
                app.util.ImageBindingAdapters.dpToPx(14.8F),
                1
        );
        request.transform(blurTransform);
        request.into(((RecorderBinding) binding).sendIcon, null);

        messageAdapter = new LiveCommentAdapter(this);
        ((RecorderBinding) binding).messageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((RecorderBinding) binding).messageList.setAdapter(messageAdapter);
        // The subject is kept in approvalSubject so other code can push results into the chain set
        // up below.
        PublishSubject<Pair<VelverexMessage, Boolean>> approvals = PublishSubject.create();
        approvalSubject = approvals;
        DelayedCommentFunction commentFunction = new DelayedCommentFunction(this);
        // Approval results are mapped one after another, with two prefetched
        Observable approvalFlow = approvals.concatMap(commentFunction, 2);
        Scheduler backgroundScheduler = Schedulers.io();
        // The upstream work runs on the io scheduler and CommentObserver receives results on the
        // main thread, so it may touch views.
        Observable observedFlow = approvalFlow.subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
        CommentObserver commentObserver = new CommentObserver(this);
        observedFlow.subscribe(commentObserver);
        ((RecorderBinding) binding).messageList.addOnScrollListener(new ScrollListener(this));

        // The screen width is passed to ItemSpacingDecoration, which lays out the guest list.
        final int margin = app.util.ImageBindingAdapters.getScreenWidth();
        audienceAdapter = new GuestAdapter(this);
        ((RecorderBinding) binding).guestList.setAdapter(audienceAdapter);
        ((RecorderBinding) binding).guestList.addItemDecoration(new ItemSpacingDecoration(this, margin));
        // The host appears in the guest list under the channel's name and picture, not under the
        // user's own details.
        final UserPojo host = ((PreferencesStore) session).getUser();
        host.setProfileUrl(channelImageUrl);
        host.setName(channelName);
        // The host is always added first, so the guest list is never empty once setup runs.
        audienceAdapter.addUser(host);

        // The handler and the channel listener are assigned before any background task is queued,
        // so those tasks can read them from the activity.
        rtcEventHandler = new RtcEventHandler();

        channelListener = new ChannelListener();

        // The four setup tasks are queued in the order engine init, RTM client init, login,
        // channel join.
        TaskExecutor.getInstance().backgroundExecutor.execute(
                new RtcInitTask(this));
        TaskExecutor.getInstance().backgroundExecutor.execute(
                new RtmClientInitRunnable(this));
        TaskExecutor.getInstance().backgroundExecutor.execute(
                new RtmLoginRunnable(this));
        TaskExecutor.getInstance().backgroundExecutor.execute(
                new JoinChannelRunnable(this));

        // The null check keeps a second initViews call from adding another debounced subscription
        // to the same subject.
        if (commentDebouncer == null) {
            commentDebouncer = PublishSubject.create();
            // Debounce passes on an item only after 500 ms with no newer one. Items at 0, 200 and
            // 400 ms yield just the third, at about 900 ms.
            commentDebouncer.debounce(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(backgroundScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KickMessageConsumer(this));
        }

        joinRequestDialog = new JoinRequestSheet(this, this);
        gson = new Gson();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.join_request_button:
                // The pending requests are taken from the current sheet before it is replaced, so
                // they carry over to the new one.
                final List<VelverexMessage> requests = joinRequestDialog.adapter.messages;
                analytics.logAttributesEvent("Live_JoinRequestsButtonClick",
                        new String[]{"JoinRequestsCounter", "ChannelName"},
                        new String[]{((RecorderBinding) binding).joinRequestCount.getText().toString(), channelName});

                // A fresh sheet is built on each click, and the saved requests are copied into it
                // unless its adapter is already full.
                joinRequestDialog = null;
                joinRequestDialog = new JoinRequestSheet(this, this);
                final CommentAdapter adapter = joinRequestDialog.adapter;
                if (!adapter.isFull()) {
                    adapter.messages.addAll(requests);
                    adapter.notifyItemRangeInserted(adapter.messages.size() - 1, requests.size());
                }
                joinRequestDialog.show();
                break;
            case R.id.end_live_button:
                // The dialog only asks. The click event is logged right away, and the session ends
                // only if the user confirms.
                showEndLiveDialog(R.string.this_will_end_your_live_session);
                AnalyticsTracker tracker = this.analytics;
                String[] eventParams = new String[]{
                        "LiveDuration",
                        "AudienceCount",
                        "ChannelName"
                };
                // Duration is truncated to whole minutes. With a start at 0 and now at 150000 ms,
                // toMinutes gives 2.
                String[] eventDetails = new String[]{
                        String.valueOf(TimeUnit.MILLISECONDS.toMinutes(
                                System.currentTimeMillis() - liveStartTime)
                        ),
                        ((RecorderBinding) binding).audienceCount.getText().toString(),
                        channelName
                };
                tracker.logAttributesEvent(
                        "Live_EndLiveClicked",
                        eventParams,
                        eventDetails
                );
                break;
            case R.id.action_send:
                // Text that is empty after trimming, including all spaces, shows the validation
                // toast and sends nothing.
                if (!TextUtils.isEmpty(((RecorderBinding) binding).messageInput.getText().toString().trim())) {
                    VelverexMessage message = new VelverexMessage();
                    message.setText(((RecorderBinding) binding).messageInput.getText().toString().trim());
                    message.setUserId(String.valueOf(userId));
                    message.setUserName(userName);
                    message.setProfileImageUrl(userProfileUrl);
                    // Type 2 marks a comment, and a null peer broadcasts it to the whole channel.
                    message.setType(2);
                    sendMessage(message, null);
                } else {
                    app.util.ImageBindingAdapters.showToast(this,
                            getString(R.string.comment_empty_validation_error));
                }
                break;
            case R.id.fab:
                // The check keeps an empty list from getting a scroll to position -1.
                if (messageAdapter.getItemCount() > 0) {
                    ((RecorderBinding) binding).messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
                }
                break;
            case R.id.share_button:
                analytics.logAttributesEvent(
                        "Live_ShareClicked",
                        new String[]{"Live_ShareClicked"},
                        new String[]{channelName}
                );
                // The shared link embeds the live audio id and channel id both as content
                // parameters and in the campaign value, joined by an underscore.
                app.misc.ShareHelper.shareLink(
                        LiveGoActivity.this,
                        channelName + " - \n\n " +
                                "\uD83C\uDFB6" + getString(R.string.share_know_more) +
                                "\uD83D\uDC49 ",
                        "https://applink.creator.example/?link=" +
                                    "https://creator.example/player?liveContentId=" +
                                    liveCard.getLiveAudioId() +
                                    "%26utm_source=android" +
                                    "%26utm_medium=content_share" +
                                    "%26utm_campaign=" + channelId +
                                    "_" + liveCard.getLiveAudioId() +
                                ShareConstants.contentShareSuffix + channelId +
                                "_" + liveCard.getLiveAudioId(),
                        "channel",
                        channelName,
                        liveCard.getLiveAudioId()
                );
                break;
            default:
                break;
        }
    }

    /**
     * Removes the first request whose user id matches, then refreshes the sheet's empty view and
     * the count badge.
     */
    public final void removeJoinRequest(VelverexMessage joinRequest) {
        JoinRequestSheet sheet = joinRequestDialog;
        CommentAdapter adapter = sheet.adapter;
        if (adapter.messages != null) {
            Integer index = null;
            // Linear search by user id; handleRtmMessage keeps ids unique, so at most one entry is
            // found.
            for (int position = 0; position < adapter.messages.size(); position++) {
                if (adapter.messages.get(position).getUserId().equals(joinRequest.getUserId())) {
                    index = position;
                    break;
                }
            }
            // Index stays null when no entry matches, and then the list and adapter are left
            // alone.
            if (index != null) {
                // intValue() picks remove(int), which removes by position; passing the Integer
                // would call remove(Object) and look for an equal element.
                adapter.messages.remove(index.intValue());
                adapter.notifyItemRemoved(index);
            }
        }
        // The count refresh runs even if nothing was removed, so the badge always matches the
        // sheet.
        sheet.updateEmptyView();
        ((RecorderBinding) binding).joinRequestCount.setText(String.valueOf(joinRequestDialog.getRequestCount()));
        // The badge is hidden at zero; nothing here shows it again.
        if (joinRequestDialog.getRequestCount() == 0) {
            ((RecorderBinding) binding).joinRequestCount.setVisibility(View.GONE);
        }
    }

    /**
     * messageRes chooses both the dialog text and the LiveEndedType label logged on confirm, so
     * callers must pass one of the two resources matched below.
     */
    public final void showEndLiveDialog(final int messageRes) {
        AlertDialog.Builder
                builder = new AlertDialog.Builder(this);
        builder.setMessage(messageRes);
        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before finish(), so it is not left attached to a
                        // finishing activity.
                        dialog.dismiss();
                        String liveEventType = "";
                        switch (messageRes) {
                            case R.string.going_back_will_end_your_live_session:
                                liveEventType = "BackButton";
                                break;
                            case R.string.this_will_end_your_live_session:
                                liveEventType = "EndLiveButton";
                        }
                        analytics.logAttributesEvent(
                                "Live_LiveEnded",
                                new String[]{
                                        "LiveEndedType",
                                        "ChannelName"
                                },
                                new String[]{
                                        liveEventType,
                                        channelName
                                }
                        );
                        // finish() leads to onDestroy, which does the actual teardown.
                        finish();
                    }
                });
        // The negative button only dismisses through the shared DismissClickListener, so the
        // session continues.
        builder.setNegativeButton(getResources().getString(R.string.no),
                DismissClickListener.INSTANCE);
        builder.create().show();
    }

    /**
     * Sends a message as UTF-8 JSON. A null peerId broadcasts on the channel; any other value
     * sends to that one peer. Either way MessageSendCallback gets the original message.
     */
    public final void sendMessage(final VelverexMessage message, String peerId) {
        // createMessage is called before the try, so only failures from serialisation onward turn
        // into the toast.
        RtmMessage rtmMessage = rtmClient.createMessage();
        try {
            rtmMessage.setRawMessage(gson.toJson(message).getBytes(StandardCharsets.UTF_8));
            if (peerId == null) {
                rtmChannel.sendMessage(rtmMessage, new MessageSendCallback(this, message));
            } else {
                // Offline messaging is off, so a peer-to-peer message is not kept for a peer who
                // is offline.
                SendMessageOptions option = new SendMessageOptions();
                option.enableOfflineMessaging = false;
                rtmClient.sendMessageToPeer(peerId, rtmMessage, option,
                        new MessageSendCallback(this, message));
            }
        } catch (Exception e) {
            // Exceptions thrown while building or sending show a failure toast; errors reported
            // later arrive through MessageSendCallback instead.
            app.util.ImageBindingAdapters.showToast(this, getString(R.string.message_send_failed));
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; it goes through the same confirmation as the end-live
        // button, with its own label.
        showEndLiveDialog(R.string.going_back_will_end_your_live_session);
    }

    @Override
    public void onDestroy() {
        // With no live card, initViews closed the screen before any session setup, so only the
        // framework teardown runs.
        if (liveCard == null) {
            super.onDestroy();
            return;
        }
        // The toast names the recording path as it stands now, before the stop task is queued.
        String message = getString(R.string.recording_saved_at) + " " + recordingFilePath;
        runOnUiThread(new ToastRunnable(this, message, Toast.LENGTH_LONG));
        // Recording stops on the background executor, so destroy does not wait for it.
        TaskExecutor.getInstance().backgroundExecutor.execute(
                new StopRecordingTask(this)
        );
        // Type 3 tells listeners the session is over; dispatchLiveEvent also closes this screen
        // for that type.
        VelverexMessage endMessage = new VelverexMessage();
        endMessage.setType(3);
        sendMessage(endMessage, null);

        // StopLiveWorker gets the live audio id, needs a connected network, and retries with
        // exponential backoff from 10 s.
        Map<String, Object> data = new HashMap<>();
        data.put("liveAudioId", liveCard.getLiveAudioId());
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        NetworkType networkType = NetworkType.CONNECTED;
        constraintsBuilder.setRequiredNetworkType(networkType);
        Constraints constraints = constraintsBuilder.build();
        OneTimeWorkRequest.Builder stopRequestBuilder = new OneTimeWorkRequest.Builder(StopLiveWorker.class);
        Data inputData = new Data.Builder().putAll(data).build();
        stopRequestBuilder.setInputData(inputData);
        stopRequestBuilder.setConstraints(constraints);
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        stopRequestBuilder.setBackoffCriteria(backoffPolicy, 10000L, unit);
        OneTimeWorkRequest stopRequest = stopRequestBuilder.build();
        WorkManager workManager = WorkManager.getInstance(this);
        workManager.enqueue(stopRequest);

        // The upload reads the recording path and channel id at destroy time; the path is the same
        // one shown in the toast.
        String filePath = recordingFilePath;
        Long uploadChannelId = channelId;
        Constraints.Builder uploadConstraintsBuilder = new Constraints.Builder();
        uploadConstraintsBuilder.setRequiredNetworkType(networkType);
        Constraints uploadConstraints = uploadConstraintsBuilder.build();
        Map<String, Object> uploadData = new HashMap<>();
        uploadData.put("channel_id", uploadChannelId.longValue());
        uploadData.put("file_path", filePath);
        OneTimeWorkRequest.Builder uploadRequestBuilder = new OneTimeWorkRequest.Builder(UploadFileWorker.class);
        uploadRequestBuilder.setConstraints(uploadConstraints);
        Data uploadInputData = new Data.Builder().putAll(uploadData).build();
        uploadRequestBuilder.setInputData(uploadInputData);
        // The upload waits at least 5 s after being queued, even when the network is up.
        uploadRequestBuilder.setInitialDelay(5L, TimeUnit.SECONDS);
        OneTimeWorkRequest uploadRequest = uploadRequestBuilder.build();
        // Unique work with APPEND_OR_REPLACE chains this upload after any pending one of the same
        // name, or starts a new chain if the old one failed or was cancelled.
        WorkManager.getInstance(StarterApplication.instance).enqueueUniqueWork("UploadFileWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, uploadRequest);

        // Stopping the timer and leaving the channel are wrapped so an error there cannot block
        // super.onDestroy.
        try {
            ((RecorderBinding) binding).timerView.stop();
            TaskExecutor.getInstance().backgroundExecutor.execute(
                    new LeaveChannelTask(this)
            );
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void updateConnectivity(Boolean connected) {
    }

    // The RTC engine's events for this screen; the tasks it starts reach the screen through activity
    public final class RtcEventHandler extends IRtcEngineEventHandler {
        /**
         * Exposes the outer activity to tasks that take this handler instead of the activity.
         */
        public final LiveGoActivity activity = LiveGoActivity.this;

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // The timer starts and liveStartTime is set only once the engine reports a successful
            // join, so the elapsed time counts from the join.
            TaskExecutor.getInstance().uiExecutor.execute(
                    new TimerStartRunnable(LiveGoActivity.this)
            );
            liveStartTime = System.currentTimeMillis();

            // Recording starts right after the join, on the background executor.
            TaskExecutor.getInstance().backgroundExecutor.execute(
                    new RecordingTask(this)
            );
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);

        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            // Callbacks that come in while the screen is finishing are ignored, so no UI task is
            // queued for a closing activity.
            if (isFinishing()) {
                return;
            }
            TaskExecutor.getInstance().uiExecutor.
                    execute(new UserObserverTask(this, uid));
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            super.onUserOffline(uid, reason);
            // Same guard as onUserJoined, so a late leave event does not touch a closing screen.
            if (isFinishing()) {
                return;
            }

            TaskExecutor.getInstance().uiExecutor.
                    execute(new RemoveUserTask(this, uid));
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            // Every quality report queues a task for the user it names, without the finishing
            // check the join and leave callbacks make.
            TaskExecutor.getInstance().uiExecutor.execute(
                    new PoorNetworkTask(this, uid, txQuality, rxQuality)
            );
        }

        @Override
        public void onAudioVolumeIndication(
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    // The RTM channel's events for this screen
    public final class ChannelListener implements RtmChannelListener {
        /**
         * Exposes the outer activity to tasks that take this listener instead of the activity.
         */
        public final LiveGoActivity activity = LiveGoActivity.this;

        @Override
        public void onMemberCountUpdated(int memberCount) {
            // Every member count change is passed to ChannelJoinTask on the UI executor.
            TaskExecutor.getInstance().uiExecutor
                    .execute(new ChannelJoinTask(this, memberCount));
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) {
            // Only the fake_count_new key is acted on, and each matching entry queues its own
            // display update.
            for (RtmChannelAttribute attribute : attributeList) {
                if (attribute.getKey().equals("fake_count_new")) {
                    // parseInt throws NumberFormatException out of this callback if the value is
                    // not a decimal int.
                    fakeViewerCount = Integer.parseInt(attribute.getValue());
                    TaskExecutor.getInstance().uiExecutor
                            .execute(new ViewerCountRunnable(LiveGoActivity.this));
                }
            }
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember member) {
            // Exceptions from parsing or routing are printed and dropped, so one bad message does
            // not break the listener.
            try {
                handleRtmMessage(LiveGoActivity.this, rtmMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {

        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {

        }
    }
}
