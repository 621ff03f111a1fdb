/*
 * Action callback for the player screen that reloads the comments through the activity's comment
 * view model when triggered.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import app.comments2.ActionItem;

public final class PlayerCloseCallback implements ActionItem {
    public final PlayerAndCommentActivity activity;

    public PlayerCloseCallback(PlayerAndCommentActivity playerAndCommentActivity) {
        this.activity = playerAndCommentActivity;
    }

    @Override
    public final void onAction() {
        this.activity.commentViewModel.loadComments();
    }
}
