/*
 * Swaps the toolbar player's play and pause controls to follow the observed playing flag. True
 * hides playVal and shows exPause, and false does the reverse, so exactly one of the two is
 * visible (8 is View.GONE, 0 is View.VISIBLE).
 */
package app.ui.listeners;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

public final class PlayPauseObserver implements androidx.lifecycle.Observer {

    public final PlayerAndCommentActivity activity;

    public PlayPauseObserver(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean playing = (Boolean) o;
        if (playing) {
            activity.binding.toolbar.playerView.findViewById(R.id.playVal).setVisibility(8);
            activity.binding.toolbar.playerView.findViewById(R.id.exPause).setVisibility(0);
        } else {
            activity.binding.toolbar.playerView.findViewById(R.id.playVal).setVisibility(0);
            activity.binding.toolbar.playerView.findViewById(R.id.exPause).setVisibility(8);
        }
    }
}
