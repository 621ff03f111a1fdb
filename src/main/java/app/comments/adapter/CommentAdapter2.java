/*
 * Shows a paged list of comments in a RecyclerView, plus one trailing status row whenever
 * networkState is set to anything other than Flag.ON. Each comment row is bound by hand:
 * owner-only sticker icon, playing state of the shared audioPlayer, photo or letter avatar, body
 * by message type, and reply buttons. Loaded replies go into a nested ReplyAdapter that is created
 * once per view holder. The player, handler and progressUpdater are shared with
 * CommentViewHolder.releasePlayer and CommentPlayerListener, which stop and restart playback
 * progress through them. Callers set context, userSession, threadId and the other public fields
 * before rows are bound.
 */
package app.comments.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsTracker;
import app.comments2.ActionItem;
import app.common.CommentDiffCallback;
import app.di.core.DataModule;
import app.di.core.ServiceComponent;
import app.misc.ActionViewHolder;
import app.misc.AudioPlayer;
import app.misc.CallbackHolder;
import app.misc.MessageType;
import app.misc.StickerUtils;
import app.storage.Flag;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.TextAvatarDrawable;
import app.ui.binding.ActionBinding;
import app.ui.binding.CommentItemBinding;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.databaseEntity.Comment;

import androidx.paging.PagedListAdapter;

import app.util.ImageBindingAdapters;

public class CommentAdapter2 extends PagedListAdapter<Comment, RecyclerView.ViewHolder> {

    /**
     * Handed to every CommentViewHolder, which sets it as the row binding's author variable.
     */
    public CallbackHolder callbacks;
    public String fileName;
    public String audioPath;
    public Context context;
    /**
     * When set, the comment with the same id takes this object's reply list and reply page number
     * at bind time.
     */
    public Comment expandedComment;
    /**
     * Action given to each status-row holder.
     */
    public ActionItem retryCallback;
    /**
     * Compared with the session user's id in the restrictToOwner check; a match shows the sticker
     * icon on every comment.
     */
    public Long currentUserId;
    /**
     * Passed to each nested ReplyAdapter as its threadId and as its callbacks' contentId.
     */
    public Long threadId;

    public PreferencesApi userSession;

    public DataModule repository;

    /**
     * Task currently posting playback progress, or null; CommentPlayerListener replaces it and
     * releasePlayer removes it from handler.
     */
    public Runnable progressUpdater;
    /**
     * The no-argument Handler uses the constructing thread's Looper, so the adapter must be built
     * on a thread that has one, normally the main thread.
     */
    public Handler handler = new Handler();
    public AudioPlayer audioPlayer;

    /**
     * Null or Flag.ON means no status row; see hasNetworkState.
     */
    public Flag networkState;

    /**
     * When true, per-row controls are shown only to the matching users checked in
     * onBindViewHolder, and userSession must then be a PreferencesStore.
     */
    public boolean restrictToOwner;

    public String channelName, contentName, creatorUserId;
    public boolean isGigContent;

    public CommentAdapter2(
            CommentDiffCallback diffCallback,
            CallbackHolder callbacks
    ) {
        super(diffCallback);
        this.callbacks = callbacks;

        // Player and data module come from the application's component, which must already be a
        // ServiceComponent when the adapter is built.
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        this.audioPlayer = component.diagnosticsModule.get();
        AnalyticsTracker analyticsTracker = component.networkStatusProvider.get();
        this.repository = component.dataModuleProvider.get();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layout ids double as view types, matching getItemViewType; any other value throws.
        switch (viewType) {
            case R.layout.item_comment:
                CommentItemBinding topicBinding =
                        DataBindingUtil
                                .inflate(LayoutInflater.from(parent.getContext()),
                                        R.layout.item_comment, parent, false);
                return new CommentViewHolder(topicBinding, callbacks, null);
            case R.layout.item_network_state:
                ActionBinding actionBinding =
                        DataBindingUtil
                                .inflate(LayoutInflater.from(parent.getContext()),
                                        R.layout.item_network_state, parent, false);
                return new ActionViewHolder(actionBinding,
                        retryCallback
                );
            default:
                throw new IllegalArgumentException("unknown view type");
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case R.layout.item_comment:
                CommentViewHolder viewHolder = (CommentViewHolder) holder;
                Comment comment = getItem(position);

                // The sticker icon is hidden only when restriction is on and the session user is
                // neither currentUserId nor this comment's author; e.g. with currentUserId 7,
                // session user 9 and author 9 it stays visible.
                if(restrictToOwner && !((PreferencesStore) userSession).getUser().getUserId().equals(currentUserId) && !((PreferencesStore) userSession).getUser().getUserId().equals(comment.getUserId())){
                    viewHolder.binding.stickerIcon.setVisibility(View.GONE);
                }else{
                    viewHolder.binding.stickerIcon.setVisibility(View.VISIBLE);
                }

                // Copies the expanded comment's reply list and reply page onto the item with the
                // same id, so that row binds with the replies kept in expandedComment rather than
                // whatever the paged item holds.
                if (expandedComment != null) {
                    if (comment.getId().equals(expandedComment.getId())) {
                        comment.setCommentReplyList(expandedComment.getCommentReplyList());
                        comment.setReplyPageNo(expandedComment.getReplyPageNo());
                    }
                }

                viewHolder.binding.setComment(comment);

                // The toggle is unchecked only for the comment whose id equals the player's button
                // label while it plays; every other row is reset to checked, which matters for
                // recycled holders.
                if (audioPlayer.mediaPlayer != null && audioPlayer.mediaPlayer.isPlaying() && (audioPlayer.getButtonLabel().equals(comment.getId()))) {
                    viewHolder.binding.likeToggle.setChecked(false);
                } else {
                    viewHolder.binding.likeToggle.setChecked(true);
                }

                // A blank picture or the literal NOT_FOUND falls back to a letter avatar.
                if(comment.getUserProfilePic() != null &&
                        !comment.getUserProfilePic().trim().equals("") &&
                        !comment.getUserProfilePic().trim().equals("NOT_FOUND")){
                    viewHolder.binding.avatarImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.menuIcon.setVisibility(View.GONE);
                }else{
                    // The letter is the first character of the trimmed, upper-cased name, or G for
                    // a blank name; e.g. " anna " gives A.
                    String userNameOrigin = comment.getUserName().trim().toUpperCase();
                    String userName;
                    if(userNameOrigin.equals("")){
                        userName = "G";
                    }else {
                        userName = "" + userNameOrigin.charAt(0);
                    }
                    Drawable iconDrawable = new TextAvatarDrawable(userName);
                    viewHolder.binding.avatarImage.setVisibility(View.GONE);
                    viewHolder.binding.menuIcon.setVisibility(View.VISIBLE);
                    viewHolder.binding.menuIcon.setImageDrawable(iconDrawable);
                }

                // The listener is rebuilt on each bind so it refers to this row's current comment.
                viewHolder.binding.likeToggle.setOnClickListener(new CommentPlayClickListener(viewHolder, comment));
                // Pending binding expressions run now, before the texts below are set by hand, so
                // those manual values are applied last.
                viewHolder.binding.executePendingBindings();
                viewHolder.binding.timeText.setText(comment.getUserName());
                // Without a date the counter text is left as it was.
                if(comment.getDateAdded() != null) {
                    viewHolder.binding.counterText.setText(ImageBindingAdapters.formatTimeAgo(comment.getDateAdded()));
                }

                // Audio shows only the media area and text only the text view; a sticker comment
                // shows stickers and adds text and media only when those fields are non-empty.
                if(viewHolder.binding.comment.getType().equals(MessageType.AUDIO.code)){
                    viewHolder.binding.nameText.setVisibility(View.GONE);
                    viewHolder.binding.mediaContainer.setVisibility(View.VISIBLE);
                    viewHolder.binding.stickersView.setVisibility(View.GONE);
                }else if(viewHolder.binding.comment.getType().equals(MessageType.TEXT.code)){
                    viewHolder.binding.nameText.setVisibility(View.VISIBLE);
                    viewHolder.binding.mediaContainer.setVisibility(View.GONE);
                    viewHolder.binding.nameText.setText(viewHolder.binding.comment.getText());
                    viewHolder.binding.stickersView.setVisibility(View.GONE);
                }else if(viewHolder.binding.comment.getType().equals(MessageType.STICKER.code)){
                    viewHolder.binding.stickersView.setStickers(StickerUtils.toStickers(viewHolder.binding.comment.getStickerIds()));
                    viewHolder.binding.stickersView.setVisibility(View.VISIBLE);

                    //text
                    if(viewHolder.binding.comment.getText() != null && !viewHolder.binding.comment.getText().equals("")){
                        viewHolder.binding.nameText.setText(viewHolder.binding.comment.getText());
                        viewHolder.binding.nameText.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.nameText.setVisibility(View.GONE);
                    }

                    //audio
                    if(viewHolder.binding.comment.getAudioUrl() != null && !viewHolder.binding.comment.getAudioUrl().equals("")){
                        viewHolder.binding.mediaContainer.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.mediaContainer.setVisibility(View.GONE);
                    }
                }


                // reset the reply recycler view
                viewHolder.binding.repliesList.setVisibility(View.GONE);

                // handle the comment replies scenario
                if (viewHolder.binding.comment.getReplyCount() == 0) {
                    viewHolder.binding.dateText.setVisibility(View.GONE);
                    viewHolder.binding.durationText.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.dateText.setVisibility(View.VISIBLE);
                    if (viewHolder.binding.comment.getCommentReplyList() != null && viewHolder.binding.comment.getCommentReplyList().size() > 0) {
                        viewHolder.binding.durationText.setVisibility(View.VISIBLE);
                        // show and initialize the replies adapter
                        if(viewHolder.binding.repliesList.getAdapter() == null) {
                            ReplyAdapter replyAdapter = new ReplyAdapter(
                                    viewHolder.binding.comment.getCommentReplyList(),
                                    viewHolder.binding.author,
                                    viewHolder.binding.comment.getId()
                            );
                            // The nested adapter has no other source for the thread id, context,
                            // restriction flag and session, so they are copied here.
                            replyAdapter.threadId = threadId;
                            replyAdapter.callbacks.contentId = threadId;
                            replyAdapter.callbacks.context = context;
                            replyAdapter.context = context;
                            replyAdapter.restrictToOwner = restrictToOwner;
                            replyAdapter.userSession = userSession;
                            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                            viewHolder.binding.repliesList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                            viewHolder.binding.repliesList.setAdapter(replyAdapter);
                            viewHolder.binding.repliesList.setVisibility(View.VISIBLE);
                        }else{
                            ReplyAdapter adapter = (ReplyAdapter) viewHolder.binding.repliesList.getAdapter();
                            adapter.replies = viewHolder.binding.comment.getCommentReplyList();
                            adapter.notifyDataSetChanged();
                            viewHolder.binding.repliesList.setVisibility(View.VISIBLE);
                        }

                        // With replies still to fetch, the button reads the view_more_replies text
                        // plus the count, e.g. " (3)" for three; with none left it is hidden.
                        if (viewHolder.binding.comment.getNoOfRepliesToBeFetched() > 0){
                            viewHolder.binding.dateText.setText(context.getString(R.string.view_more_replies) + " (" + viewHolder.binding.comment.getNoOfRepliesToBeFetched() + ")");
                        } else {
                            viewHolder.binding.dateText.setVisibility(View.GONE);
                        }
                    } else {
                        // hide out the replies adapter
                        viewHolder.binding.durationText.setVisibility(View.GONE);

                        // give the button text
                        viewHolder.binding.dateText.setText(context.getString(R.string.view_reply) + " (" + viewHolder.binding.comment.getNoOfRepliesToBeFetched() + ")");
                    }
                }

                // Click listeners are reattached on every bind; the load listener gets the adapter
                // position current at this bind.
                viewHolder.binding.durationText.setOnClickListener(new ShowRepliesClickListener(viewHolder));
                viewHolder.binding.dateText.setOnClickListener(new LoadRepliesClickListener(viewHolder,position));

                viewHolder.binding.bodyText.setOnClickListener(new ReplyClickListener(viewHolder));

                break;
            case R.layout.item_network_state:
                // The status row shows the current networkState and the holder's retry action.
                ActionViewHolder networkStateHolder = (ActionViewHolder) holder;
                networkStateHolder.binding.setUiState(networkState);
                networkStateHolder.binding.setActionItem(networkStateHolder.actionItem);
                networkStateHolder.binding.executePendingBindings();
                break;
        }


    }

    /**
     * Holds a comment row's binding and a reference to the enclosing adapter, through which
     * CommentPlayerListener reaches the shared player, handler and progress task.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;
        public Uri mediaUri;
        final CommentAdapter2 adapter;
        public CommentViewHolder(CommentItemBinding binding, CallbackHolder callbacks, BaseAdapterItem adapterItem) {
            super(binding.getRoot());
            adapter = CommentAdapter2.this;
            this.binding = binding;
            // The callbacks become the row binding's author variable, which later binds read back
            // as binding.author for nested replies.
            this.binding.setAuthor(callbacks);
        }
        /**
         * Resets the shared player, clears its button label so no row binds as playing, and
         * cancels pending progress updates; the player's mediaPlayer must be non-null.
         */
        public final void releasePlayer() {
            adapter.audioPlayer.mediaPlayer.reset();
            adapter.audioPlayer.buttonLabel = null;
            if (adapter.progressUpdater != null) adapter.handler.removeCallbacks(adapter.progressUpdater);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 loaded comments while a non-ON state is set gives 21, with the status row at
        // position 20.
        return super.getItemCount() + (hasNetworkState() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the status row, and only while hasNetworkState is true.
        if (hasNetworkState() && position == getItemCount() - 1) {
            return R.layout.item_network_state;
        } else {
            return R.layout.item_comment;
        }
    }



    /*   Network State */

    public final boolean hasNetworkState() {
        // Any state other than null or Flag.ON adds the trailing row.
        return networkState != null && networkState != Flag.ON;
    }

    public void setNetworkState(Flag newNetworkState) {

        // With no loaded comments the call is ignored entirely and the new state is not stored.
        if (getCurrentList() != null && getCurrentList().size() != 0) {
            Flag previousState = this.networkState;
            boolean previousExtraRow = hasNetworkState();
            this.networkState = newNetworkState;
            boolean hasExtraRow = hasNetworkState();
            // super.getItemCount() is the comment count, the index just past the comments; e.g.
            // with 20 comments the row is inserted or removed at 20.
            if (previousExtraRow != hasExtraRow) {
                if (previousExtraRow) {
                    notifyItemRemoved(super.getItemCount());
                } else {
                    notifyItemInserted(super.getItemCount());
                }
            } else if (hasExtraRow && previousState != newNetworkState) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

}
