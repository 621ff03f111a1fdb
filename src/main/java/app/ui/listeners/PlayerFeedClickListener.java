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
        if (activity.fromFeed) {
            activity.eventTracker.logFeedEvent("Gigs_FeedPlay", activity.feedSource, activity.feedChannelName,
                    activity.feedContentTitle, activity.feedContentId, activity.feedPosition);
        }
        activity.playerManager.play(activity.content);
    }
}
