package app.ui.listeners;

import android.media.MediaPlayer;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.data.model.content.ContentDetail;

import app.comments.adapter.CommentAdapter2;
import app.comments.impl.CommentPresenter;

public final class ContentChangeObserver implements androidx.lifecycle.Observer {

    public final PlayerAndCommentActivity activity;

    public ContentChangeObserver(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ContentDetail detail = (ContentDetail) o;
        if (!activity.contentId.equals(detail.getContentId())) {
            activity.content = detail;
            activity.contentId = detail.getContentId();
            activity.binding.titleText.setText(activity.content.getTitle());
            activity.binding.loadingView.setVisibility(8);
            activity.setupContent(activity.content);
            activity.setupComments();
            activity.commentViewModel.contentId = activity.contentId;
            CommentAdapter2 commentAdapter = activity.commentAdapter;
            Long id = commentAdapter.contentId = activity.contentId;
            commentAdapter.commentQuery.contentId = id;
            ((CommentPresenter) activity.commentViewModel.presenter).reload.setValue(Boolean.TRUE);
            if (activity.content.getCreatorDetail() != null && activity.content.getCreatorDetail().getUserId() != null) {
                activity.commentViewModel.creatorId = activity.content.getCreatorDetail().getUserId();
            }
            if (activity.commentAdapter.getComments() != null) {
                MediaPlayer mediaPlayer = activity.audioPlayer.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    activity.audioPlayer.mediaPlayer.stop();
                }
                activity.commentAdapter.playingItem = null;
                activity.commentViewModel.loadComments(activity.contentId);
                activity.commentAdapter.setComments(null);
            }
        }
        com.google.android.exoplayer2.SimpleExoPlayer player = activity.playerManager.controller.holder.player;
        if (player != null) {
            activity.binding.playerLayout.playerView.setPlayer(player);
        }
    }
}
