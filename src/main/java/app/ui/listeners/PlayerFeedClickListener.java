/*
 * On click, plays the screen's content through the player view model. For gig content it first
 * logs a "Gigs_FeedPlay" event with the content, play source, position and winner details, so the
 * event is logged before the play request.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

public final class PlayerFeedClickListener implements View.OnClickListener {

    public final PlayerAndCommentActivity activity;

    public PlayerFeedClickListener(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isGigContent) {
            activity.analytics.logGigEvent("Gigs_FeedPlay", activity.contentDetailParent, activity.playSource,
                    activity.position, activity.winnerStatus, activity.winnerName);
        }
        activity.playerViewModel.playContent(activity.contentDetailParent);
    }
}
