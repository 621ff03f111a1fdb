/*
 * Back button on the player screen. A tap calls the activity's own onBackPressed, so any override
 * there decides what happens.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

public final class PlayerBackClickListener implements View.OnClickListener {
    public final PlayerAndCommentActivity activity;

    public PlayerBackClickListener(PlayerAndCommentActivity playerAndCommentActivity) {
        this.activity = playerAndCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
