/*
 * Shows the loaded replies of one comment in a plain RecyclerView adapter; CommentAdapter2 creates
 * one per comment row, sets its thread id, context, restriction flag and session, and later swaps
 * replies and calls notifyDataSetChanged. Each row is bound much like a comment row: owner-only
 * action area, playing state of audioPlayer, photo or letter avatar, body by message type, and a
 * delete listener on the action area. Its player, handler and progressUpdater are read by
 * ReplyViewHolder.releasePlayer.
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
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsTracker;
import app.di.core.DataModule;
import app.di.core.ServiceComponent;
import app.misc.AudioPlayer;
import app.misc.CallbackHolder;
import app.misc.MessageType;
import app.misc.StickerUtils;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.TextAvatarDrawable;
import app.ui.binding.CommentReplyBinding;
import app.ui.binding.CommentReplyBindingImpl;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.databaseEntity.CommentReply;

import java.util.List;

import app.util.ImageBindingAdapters;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind and replaced wholesale by the parent adapter.
     */
    public List<CommentReply> replies;
    public CallbackHolder callbacks;
    public Context context;
    /**
     * Id of the comment these replies belong to, as given at construction.
     */
    public String parentCommentId;
    public Long threadId;

    /**
     * Playback progress task or null; releasePlayer cancels it on handler.
     */
    public Runnable progressUpdater;
    /**
     * Uses the constructing thread's Looper, so this adapter must be built on a thread that has
     * one.
     */
    public Handler handler = new Handler();
    public AudioPlayer audioPlayer;

    public PreferencesApi userSession;

    public DataModule repository;

    /**
     * When true, only the reply's author sees the action area, and userSession must then be a
     * PreferencesStore.
     */
    public boolean restrictToOwner;

    public ReplyAdapter(
            List<CommentReply> replies,
            CallbackHolder callbacks,
            String parentCommentId
    ) {
        this.callbacks = callbacks;
        // The application component must be a ServiceComponent when this runs.
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        this.audioPlayer = component.diagnosticsModule.get();
        AnalyticsTracker analyticsTracker = component.networkStatusProvider.get();
        this.repository = component.dataModuleProvider.get();

        this.replies = replies;
        this.parentCommentId = parentCommentId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only item_comment_reply is a known view type, matching getItemViewType.
        switch (viewType) {
            case R.layout.item_comment_reply:
                CommentReplyBinding replyBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_comment_reply, parent, false);
                return new ReplyViewHolder(replyBinding, callbacks, null);
            default:
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        CommentReply reply = replies.get(position);

        // Unlike the comment rows, the thread owner gets no exception here: only a session user id
        // equal to the reply's author keeps the action area.
        if(restrictToOwner && !((PreferencesStore) userSession).getUser().getUserId().equals(reply.getUserId())){
            replyViewHolder.binding.actionContainer.setVisibility(View.GONE);
        }else{
            replyViewHolder.binding.actionContainer.setVisibility(View.VISIBLE);
        }

        replyViewHolder.binding.setComment(reply);

        // Unchecked marks the reply whose id matches the player's button label while it plays;
        // every other row is reset to checked.
        if (audioPlayer.mediaPlayer != null && audioPlayer.mediaPlayer.isPlaying() && (audioPlayer.getButtonLabel().equals(reply.getId()))) {
            replyViewHolder.binding.likeToggle.setChecked(false);
        } else {
            replyViewHolder.binding.likeToggle.setChecked(true);
        }

        // Blank or NOT_FOUND pictures fall back to a letter avatar: the first character of the
        // trimmed, upper-cased name, or G when blank.
        if(reply.getUserProfilePic() != null &&
                !reply.getUserProfilePic().trim().equals("") &&
                !reply.getUserProfilePic().trim().equals("NOT_FOUND")){
            replyViewHolder.binding.avatarImage.setVisibility(View.VISIBLE);
            replyViewHolder.binding.placeholderAvatar.setVisibility(View.GONE);
        }else{
            String userNameOrigin = reply.getUserName().trim().toUpperCase();
            String userName;
            if(userNameOrigin.equals("")){
                userName = "G";
            }else {
                userName = "" + userNameOrigin.charAt(0);
            }
            Drawable iconDrawable = new TextAvatarDrawable(userName);
            replyViewHolder.binding.avatarImage.setVisibility(View.GONE);
            replyViewHolder.binding.placeholderAvatar.setVisibility(View.VISIBLE);
            replyViewHolder.binding.placeholderAvatar.setImageDrawable(iconDrawable);
        }

        // Rebuilt on each bind so it targets the current reply.
        replyViewHolder.binding.likeToggle.setOnClickListener(new ReplyPlayClickListener(replyViewHolder, reply));
        // Runs pending binding expressions before the name and date text below are set by hand.
        replyViewHolder.binding.executePendingBindings();
        replyViewHolder.binding.nameText.setText(reply.getUserName());
        // A missing date leaves the date text unchanged.
        if(reply.getDateAdded() != null){
            replyViewHolder.binding.dateText.setText(ImageBindingAdapters.formatTimeAgo(reply.getDateAdded()));
        }

        // Audio shows only the audio area and text only the body; stickers show the sticker view
        // plus body and audio only for non-empty fields.
        if(replyViewHolder.binding.comment.getType().equals(MessageType.AUDIO.code)){
            replyViewHolder.binding.bodyText.setVisibility(View.GONE);
            replyViewHolder.binding.audioContainer.setVisibility(View.VISIBLE);
            replyViewHolder.binding.stickersView.setVisibility(View.GONE);
        }else if(replyViewHolder.binding.comment.getType().equals(MessageType.TEXT.code)){
            replyViewHolder.binding.bodyText.setVisibility(View.VISIBLE);
            replyViewHolder.binding.audioContainer.setVisibility(View.GONE);
            replyViewHolder.binding.bodyText.setText(replyViewHolder.binding.comment.getText());
            replyViewHolder.binding.stickersView.setVisibility(View.GONE);
        }else if(replyViewHolder.binding.comment.getType().equals(MessageType.STICKER.code)){
            replyViewHolder.binding.stickersView.setStickers(StickerUtils.toStickers(replyViewHolder.binding.comment.getStickerIds()));
            replyViewHolder.binding.stickersView.setVisibility(View.VISIBLE);

            //text
            if(replyViewHolder.binding.comment.getText() != null && !replyViewHolder.binding.comment.getText().equals("")){
                replyViewHolder.binding.bodyText.setText(replyViewHolder.binding.comment.getText());
                replyViewHolder.binding.bodyText.setVisibility(View.VISIBLE);
            } else {
                replyViewHolder.binding.bodyText.setVisibility(View.GONE);
            }

            //audio
            if(replyViewHolder.binding.comment.getAudioUrl() != null && !replyViewHolder.binding.comment.getAudioUrl().equals("")){
                replyViewHolder.binding.audioContainer.setVisibility(View.VISIBLE);
            } else {
                replyViewHolder.binding.audioContainer.setVisibility(View.GONE);
            }
        }

        // The delete listener sits on the action area, so it is only clickable while that area is
        // visible.
        replyViewHolder.binding.actionContainer.setOnClickListener(new DeleteCommentClickListener(replyViewHolder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return replies != null ? replies.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the one layout, matching the single case in onCreateViewHolder.
        return R.layout.item_comment_reply;
    }

    /**
     * Holds a reply row's binding and the enclosing adapter so releasePlayer can reach its player,
     * handler and progress task.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public Uri mediaUri;
        public final CommentReplyBinding binding;
        final ReplyAdapter adapter;
        public ReplyViewHolder(CommentReplyBinding replyBinding, CallbackHolder callbacks, CommentCallbacks commentCallbacks) {
            super(replyBinding.getRoot());
            adapter = ReplyAdapter.this;
            binding = replyBinding;
            CommentReplyBindingImpl binding = (CommentReplyBindingImpl) replyBinding;
        }
        /**
         * Resets the player, clears its button label so no reply binds as playing, and cancels the
         * progress task; mediaPlayer must be non-null.
         */
        public final void releasePlayer() {
            adapter.audioPlayer.mediaPlayer.reset();
            adapter.audioPlayer.buttonLabel = null;
            if (adapter.progressUpdater != null) adapter.handler.removeCallbacks(adapter.progressUpdater);
        }
    }

}
