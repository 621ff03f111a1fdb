/*
 * Rebinds the player-and-comment screen when the observed content detail carries a different
 * content id than the activity holds. A new id updates the title and content-type views and builds
 * a fresh comment listing from the presenter, observed into the adapter. The same id is then
 * pushed to the view model, the adapter and its callbacks before a reload is requested. Whatever
 * the id, the service's shared ExoPlayer, when present, is attached to the toolbar player view.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.data.model.content.ContentDetail;

import app.comments.adapter.CommentAdapter2;
import app.comments.impl.CommentPresenter;
import com.velverex.player.media.MusicService;

public final class ContentChangeObserver implements androidx.lifecycle.Observer {

    public final PlayerAndCommentActivity activity;

    public ContentChangeObserver(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ContentDetail detail = (ContentDetail) o;
        // Comparing ids means a re-delivered detail for the same content skips the whole reset and
        // only reattaches the player below; activity.contentId must be non-null, since equals is
        // called on it.
        if (!activity.contentId.equals(detail.getContentId())) {
            activity.contentDetail = detail;
            activity.contentId = detail.getContentId();
            activity.binding.titleText.setText(activity.contentDetail.getTitle());
            // (the comment screen has no loading view to hide)
            activity.showContentType(activity.contentDetail);
            // Each change builds a new listing, so the paged list observed next belongs to this
            // content, and observing with the activity as owner ties the subscription to its
            // lifecycle.
            activity.commentViewModel.commentListing = ((CommentPresenter) activity.commentViewModel.commentRepository).fetchComments(activity.contentId);
            activity.commentViewModel.commentListing.pagedList.observe(activity, activity.commentAdapter::submitList);
            activity.commentViewModel.contentId = activity.contentId;
            CommentAdapter2 commentAdapter = activity.commentAdapter;
            // The chained assignment sets the adapter's threadId and hands the same boxed id to
            // its callbacks.
            Long id = commentAdapter.threadId = activity.contentId;
            commentAdapter.callbacks.contentId = id;
            ((CommentPresenter) activity.commentViewModel.commentRepository).reload.setValue(Boolean.TRUE);
            // The owner id is replaced only when both the creator detail and its user id exist;
            // otherwise the previous owner id stays.
            if (activity.contentDetail.getCreatorDetail() != null && activity.contentDetail.getCreatorDetail().getUserId() != null) {
                activity.commentViewModel.ownerUserId = Long.valueOf(activity.contentDetail.getCreatorDetail().getUserId());
            }
            // When the adapter already holds a list, playing comment media is stopped, the
            // expanded comment is cleared and the list is emptied, so rows from the previous
            // content are not shown.
            if (activity.commentAdapter.getCurrentList() != null) {
                MediaPlayer mediaPlayer = activity.playerHolder.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    activity.playerHolder.mediaPlayer.stop();
                }
                activity.commentAdapter.expandedComment = null;
                activity.commentViewModel.updateContentId(activity.contentId);
                activity.commentAdapter.submitList(null);
            }
        }
        com.google.android.exoplayer2.SimpleExoPlayer player = MusicService.player;
        if (player != null) {
            activity.binding.toolbar.playerView.setPlayer(player);
        }
    }
}
