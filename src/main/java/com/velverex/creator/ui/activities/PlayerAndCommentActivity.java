/*
 * Shows one piece of audio content together with its comment thread. The screen has a toolbar
 * header with counts or a scheduled date, a paged comment list, a strip of stickers picked for a
 * new comment, and a footer for a poll or quiz. Dependencies arrive through injectComponents.
 * onCreate then reads the content and options from the launching Intent, builds the comment and
 * player view models, and wires LiveData from the comment presenter and player view model to
 * listener classes that each receive this activity. Most state is kept in public fields so those
 * listener and observer objects can read it. onDestroy frees the player's MediaPlayer and clears
 * presenter state.
 */
package com.velverex.creator.ui.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commit451.teleprinter.Teleprinter;
import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import app.common.CommentDiffCallback;
import app.analytics.events.AnalyticsTracker;
import app.misc.AudioPlayer;
import app.misc.CallbackHolder;
import app.misc.CountFormatter;
import app.misc.Sticker;
import app.core.creator.common.helper.StickerSelectListener;
import app.ui.callback.ShareConstants;
import app.ui.binding.CreatePostBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.core.creator.factory.Navigator;
import app.comments.CommentContract;
import app.comments.impl.CommentPresenter;
import app.comments.adapter.CommentAdapter2;
import app.comments.adapter.StickerAdapter;
import app.ui.base2.BaseActivity;
import app.ui.listeners.ContentChangeObserver;
import app.ui.listeners.ContentOptionsClickListener;
import app.ui.listeners.PlayPauseObserver;
import app.ui.listeners.PlayerBackClickListener;
import app.ui.listeners.PlayerCommentPlayPauseListener;
import app.ui.listeners.PlayerCommentResultObserver;
import app.ui.listeners.PlayerCommentStatusObserver;
import app.ui.listeners.PlayerCommentsObserver;
import app.ui.listeners.PlayerFeedClickListener;
import app.ui.listeners.PlayerPlaybackCallback;
import app.ui.listeners.PlayerUploadClickListener;
import app.ui.listeners.PollQuizClickListener;
import app.ui.listeners.StickerListObserver;
import app.ui.listeners.StickerRemovedConsumer;
import app.comment.audio.AudioCommentViewModel;
import app.core.creator.viewmodel.KeyboardToggleListener;
import app.comment.audio.MediaPlayerViewModel;
import app.util.ImageBindingAdapters;

public class PlayerAndCommentActivity extends BaseActivity {

    public AudioCommentViewModel commentViewModel;
    public AudioPlayer playerHolder;
    public CommentAdapter2 commentAdapter;
    /**
     * Copied from contentDetail in onCreate and handed to the comment view model, the adapter's
     * threadId and the adapter's callbacks.
     */
    public Long contentId;
    public ContentDetail contentDetail;
    public String channelName, contentName;
    /**
     * Set to true only by showContentType, when the poll or quiz has a non-null response count;
     * nothing here sets it back to false.
     */
    public boolean hasResponses;
    public boolean isGigContent;
    /**
     * Filled from the Intent only when IS_GIG_CONTENT is true; otherwise these strings stay null
     * and position stays 0.
     */
    public String playSource, winnerName, winnerStatus;
    public int position;
    public ContentDetailParent contentDetailParent;
    public static final int INITIAL_INDEX = 0;

    /**
     * Set in injectComponents and used by onCreate to build both view models, so injection has to
     * happen before onCreate reaches that point.
     */
    public Navigator viewModelFactory;

    public CreatePostBinding binding;
    public CommentContract commentDataSource;
    public MediaPlayerViewModel playerViewModel;
    public AnalyticsTracker analytics;
    /**
     * Picasso instance that updateHeader uses to load the toolbar thumbnail.
     */
    public Picasso appConfig;

    /**
     * Void: Closes this screen when the started activity (request 5890) returns RESULT_OK
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5890 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Fills the toolbar from contentDetail. Published content shows comment and listen counts plus
     * its added date; scheduled content hides the counts and shows the scheduled date, which is
     * read from contentDetailParent rather than contentDetail. Needs binding, both content fields
     * and appConfig to be set before it runs.
     */
    public final void updateHeader() {

        if (!contentDetail.isScheduled()) {
            binding.toolbar.commentsView.setVisibility(View.VISIBLE);
            binding.toolbar.scheduledView.setVisibility(View.GONE);
            binding.toolbar.commentCountText.setText(CountFormatter.format(contentDetail.getNoOfComments()));
            binding.toolbar.listenCountText.setText(CountFormatter.format(contentDetail.getNoOfListens()));
            binding.toolbar.dateText.setText(ImageBindingAdapters.formatDate(contentDetail.getDateAdded()));
        } else {
            // INVISIBLE rather than GONE keeps the space of the counts in the layout while the
            // scheduled label is shown.
            binding.toolbar.commentsView.setVisibility(View.INVISIBLE);
            binding.toolbar.scheduledView.setVisibility(View.VISIBLE);
            binding.toolbar.scheduledView.setText(getString(R.string.scheduled_for) + " " + ImageBindingAdapters.formatDate(contentDetailParent.getDateScheduled()));
        }

        binding.toolbar.titleText.setText(contentDetail.getTitle());
        // The app logo is used as a placeholder while the image loads; into gets a null callback,
        // so load success or failure is not reported back here.
        RequestCreator request = appConfig.load(contentDetail.getImageUrl());
        request.placeholder(R.drawable.app_logo);
        request.into(binding.toolbar.thumbnailView, null);
    }

    /**
     * Styles the footer for a poll or a quiz. The two checks are independent, so when both are
     * present the quiz settings, applied second, replace the poll's. With neither, the footer
     * keeps its layout defaults, but the click listener below is still attached.
     */
    public final void showContentType(ContentDetail content) {
        if (content.getPoll() != null) {
            binding.buttonRow.setVisibility(View.VISIBLE);
            binding.footerLayout.setBackground(getDrawable(R.drawable.gradient_poll));
            binding.avatarView.setImageResource(R.drawable.ic_bar_chart);
            binding.counterText.setText(getString(R.string.poll));
            // A null count is shown as the no-response text; otherwise the count follows the
            // responses label and a space.
            if (content.getPoll().getNoOfResponse() != null) {
                binding.statusText.setText(getResources().getString(R.string.responses) + " " + content.getPoll().getNoOfResponse());
                hasResponses = true;
            } else {
                binding.statusText.setText(getString(R.string.no_response));
            }
        }
        if (content.getQuiz() != null) {
            binding.buttonRow.setVisibility(View.VISIBLE);
            binding.footerLayout.setBackground(getDrawable(R.drawable.gradient_quiz));
            binding.avatarView.setImageResource(R.drawable.ic_quiz_icon);
            binding.counterText.setText(getString(R.string.quiz));
            if (content.getQuiz().getNoOfResponse() != null) {
                binding.statusText.setText(getResources().getString(R.string.responses) + " " + content.getQuiz().getNoOfResponse());
                hasResponses = true;
            } else {
                binding.statusText.setText(getString(R.string.no_response));
            }
        }
        binding.buttonRow.setOnClickListener(new PollQuizClickListener(this,content));
    }

    @Override
    public void injectComponents(ProviderHolder component) {
        // The cast assumes the holder is a ServiceComponent; any other type throws
        // ClassCastException.
        ServiceComponent injector = (ServiceComponent) component;

        this.session = injector.userSessionProvider.get();
        this.analytics = injector.analyticsProvider.get();
        this.prefs = injector.viewModelFactory();
        this.commentDataSource = injector.commentRepositoryProvider.get();
        this.viewModelFactory = injector.viewModelFactory();
        this.appConfig = injector.picassoProvider.get();
        this.playerHolder = injector.audioPlayerProvider.get();
    }

    @Override
    public void updateConnectivity(Boolean isAvailable) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);

        this.commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(AudioCommentViewModel.class);
        this.playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(MediaPlayerViewModel.class);

        Teleprinter teleprinter = new Teleprinter(this, true);
        // The same Teleprinter is stored on the view model and given a listener that reports
        // keyboard toggles back to that view model.
        commentViewModel.teleprinter = teleprinter;
        teleprinter.addOnKeyboardToggleListener(new KeyboardToggleListener(commentViewModel));                /** Tracks keyboard open/close events **/

        binding.setLifecycleOwner(this);
        binding.setPostViewModel(commentViewModel);
        binding.stickerKeyboard.setOnStickerSelectedListener(new StickerSelectListener(commentViewModel::addSticker));

        // The CONTENT extra has to hold a ContentDetailParent, because the next lines read its
        // content and content id before anything else is set up.
        this.contentDetailParent = (ContentDetailParent) getIntent().getSerializableExtra("CONTENT");
        this.contentDetail = contentDetailParent.getContent();
        this.contentId = contentDetail.getContentId();

        // Called as soon as contentDetail and contentDetailParent are set, since it reads both.
        updateHeader();

        this.channelName = getIntent().getStringExtra("CHANNEL_NAME");
        this.contentName = getIntent().getStringExtra("CONTENT_NAME");
        this.isGigContent = getIntent().getBooleanExtra("IS_GIG_CONTENT", false);
        if (isGigContent) {
            this.playSource = getIntent().getStringExtra("play_source");
            this.winnerName = getIntent().getStringExtra("winner_name");
            this.winnerStatus = getIntent().getStringExtra("winner_status");
            this.position = getIntent().getIntExtra("position", 0);
        }
        // Gig content hides the delete icon and the toolbar upload control.
        if (isGigContent) {
            binding.deleteIcon.setVisibility(View.GONE);
            binding.toolbar.uploadView.setVisibility(View.GONE);
        }

        // Finds the sticker whose code equals the selectedSticker extra (default 0) by a linear
        // scan over Sticker.values(). If none matches, selected stays null and no sticker is
        // pre-added to the comment.
        int stickerCode = getIntent().getIntExtra("selectedSticker", 0);
        Sticker selected = null;
        for (Sticker item : Sticker.values()) {
            if (item.code == stickerCode) {
                selected = item;
                break;
            }
        }
              /* ---------------------------------------------------------
                          INITIALIZE COMMENT SESSION
            **  --------------------------------------------------------*/

        commentViewModel.contentId = contentId;

        // The creator's user id is a string. When present, Long.valueOf parses it, and non-numeric
        // text throws NumberFormatException. Without creator details, ownerUserId is left
        // unchanged and the adapter gets a null creatorUserId.
        String ownerId = contentDetail.getCreatorDetail() == null ? null : contentDetail.getCreatorDetail().getUserId();
        if (ownerId != null)
            commentViewModel.ownerUserId = Long.valueOf(ownerId);

        // Casts the view model's repository to CommentPresenter to get a listing for this content;
        // its pagedList and networkState are observed further down.
        commentViewModel.commentListing = ((CommentPresenter) commentViewModel.commentRepository).fetchComments(commentViewModel.contentId);
        Log.e("", "");

        commentViewModel.setChannelName(channelName);
        commentViewModel.setContentName(contentName);
        commentViewModel.setActivity(this);
        commentViewModel.statusMessage.setValue(getString(R.string.add_comment));

        // Pre-adds the sticker chosen by the launching screen to the new comment.
        if (selected != null)
            commentViewModel.addSticker(selected);


        // stickerListener is a field initializer, so it already exists here. The adapter is given
        // the ids, names and session it reads, and contentId is set on both the adapter and its
        // callbacks.
        commentAdapter = new CommentAdapter2(new CommentDiffCallback(), new CallbackHolder(stickerListener));
        commentAdapter.threadId = contentId;
        commentAdapter.callbacks.contentId = contentId;
        commentAdapter.context = this;
        commentAdapter.callbacks.context = this;
        commentAdapter.channelName = channelName;
        commentAdapter.contentName = contentName;
        commentAdapter.isGigContent = isGigContent;
        commentAdapter.creatorUserId = ownerId;

        commentAdapter.userSession = session;                              // Adapter has session values
        binding.attachmentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.attachmentList.setAdapter(commentAdapter);

        commentViewModel.commentListing.pagedList.observe(this, commentAdapter::submitList);
        // Each networkState value reaches both the adapter's setNetworkState and, two lines below,
        // PlayerCommentsObserver with this activity.
        commentViewModel.commentListing.networkState.observe(this, commentAdapter::setNetworkState);
        commentAdapter.retryCallback = new PlayerPlaybackCallback(this);
        commentViewModel.commentListing.networkState.observe(this, new PlayerCommentsObserver(this));

        /* ----------------------------------------------------------------
                            ** S T I C K E R   T H R E A D**
           ---------------------------------------------------------------- */

        ArrayList<Sticker> stickerList = new ArrayList<>();
        // The strip starts with an empty list. StickerListObserver gets this adapter and receives
        // each new value of the view model's stickers, and clicks go through
        // StickerRemovedConsumer back to the view model.
        final StickerAdapter stickerAdapter = new StickerAdapter(stickerList, true, false, false);

        final StickerSelectListener stickerSelector = new StickerSelectListener(new StickerRemovedConsumer(commentViewModel));

        stickerAdapter.onStickerClick = stickerSelector;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        binding.stickerList.setLayoutManager(layoutManager);
        binding.stickerList.setAdapter(stickerAdapter);
        commentViewModel.stickers.observe(this, new StickerListObserver(this,stickerAdapter));

        /* ---------------------------------------------
                Footer
           --------------------------------------------- */
        binding.titleText.setText(contentDetail.getTitle());

        ((CommentPresenter) commentDataSource).commentStatuses.observe(this, new PlayerCommentResultObserver(this));
        ((CommentPresenter) commentDataSource).replyStatuses.observe(this, new PlayerCommentStatusObserver(this));
        // Player state from MediaPlayerViewModel reaches this activity through
        // ContentChangeObserver for content changes and PlayPauseObserver for playing state.
        playerViewModel.contentLiveData.observe(this,new ContentChangeObserver(this));
        playerViewModel.isPlaying.observe(this, new PlayPauseObserver(this));

        // The play and pause buttons are looked up by id inside the toolbar's player view, so that
        // view's layout must contain playVal and exPause.
        binding.toolbar.playerView.findViewById(R.id.playVal).setOnClickListener(new PlayerFeedClickListener(this));
        binding.toolbar.playerView.findViewById(R.id.exPause).setOnClickListener(new PlayerCommentPlayPauseListener(this));
        binding.toolbar.uploadView.setOnClickListener(new PlayerUploadClickListener(this));
        binding.thumbnailView.setOnClickListener(new PlayerBackClickListener(this));
        binding.deleteIcon.setOnClickListener(new ContentOptionsClickListener(this));
        showContentType(contentDetail);
    }

    @Override
    public void onDestroy() {
        // The player listener is cleared first so player callbacks stop reaching this activity.
        // Any pending progress updater is then removed from the adapter's handler so it does not
        // run after the screen is gone.
        playerHolder.listener = null;
        Runnable progressUpdater = commentAdapter.progressUpdater;
        if (progressUpdater != null) {
            commentAdapter.handler.removeCallbacks(progressUpdater);
        }
        // reset and release free the MediaPlayer. Setting the field to null means later code finds
        // no player rather than a released instance.
        MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            playerHolder.mediaPlayer.release();
            playerHolder.mediaPlayer = null;
        }
        ((CommentPresenter) commentDataSource).commentStatuses.setValue(null);
        ((CommentPresenter) commentViewModel.commentRepository).clearRequested.setValue(Boolean.TRUE);
        // Just before this, commentStatuses is set to null, because LiveData hands its latest
        // value to any observer attached later, and the view model's repository gets
        // clearRequested set to TRUE. Then the player view is detached from its player.
        binding.toolbar.playerView.setPlayer(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // ShareConstants.enabled is a static flag checked on every resume. When it is set, this
        // screen closes and the flag is reset, so it triggers only once.
        if (ShareConstants.enabled) {
            finish();
            ShareConstants.enabled = Boolean.FALSE;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar's up arrow through normal back handling; returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    /**
     * Created when the activity object is constructed, before onCreate, which hands it to the
     * comment adapter's CallbackHolder.
     */
    public CallbackHolder.Callback stickerListener = new CommentCallback(this);

    // the screen as the comment list's callbacks reach it (reply, load replies)
    public static final class CommentCallback implements CallbackHolder.Callback {
        public final PlayerAndCommentActivity activity;

        public CommentCallback(PlayerAndCommentActivity activity) {
            this.activity = activity;
        }
    }


}
