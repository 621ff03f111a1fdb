/*
 * Handles the play/pause button on the player-and-comment screen. For gig content it first logs a
 * Gigs_FeedPlayPause event with the parent content, play source, position and winner details. In
 * every case it then forwards the current content to the player view model.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

public final class PlayerCommentPlayPauseListener implements View.OnClickListener {

    public final PlayerAndCommentActivity activity;

    public PlayerCommentPlayPauseListener(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayerAndCommentActivity activity = this.activity;
        if (activity.isGigContent) {
            activity.analytics.logGigEvent("Gigs_FeedPlayPause", activity.contentDetailParent, activity.playSource,
                    activity.position, activity.winnerStatus, activity.winnerName);
        }
        activity.playerViewModel.onItemClicked(activity.contentDetail);
    }
}
