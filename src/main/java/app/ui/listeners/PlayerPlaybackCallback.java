/*
 * Action callback for the player screen that, when triggered, asks the activity's comment view
 * model to load comments again.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import app.comments2.ActionItem;

public final class PlayerPlaybackCallback implements ActionItem {
    public final PlayerAndCommentActivity activity;

    public PlayerPlaybackCallback(PlayerAndCommentActivity playerAndCommentActivity) {
        this.activity = playerAndCommentActivity;
    }

    @Override
    public final void onAction() {
        this.activity.commentViewModel.loadComments();
    }
}
