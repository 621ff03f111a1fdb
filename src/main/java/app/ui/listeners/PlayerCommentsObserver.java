/*
 * Binds the observed Flag and a new PlayerPlaybackCallback into the screen's binding, but only
 * while the comment adapter holds no items. Once comments are listed, further flag changes leave
 * the binding as it was.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import app.storage.Flag;

public final class PlayerCommentsObserver implements androidx.lifecycle.Observer {

    public final PlayerAndCommentActivity activity;

    public PlayerCommentsObserver(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Flag flag = (Flag) o;
        if (activity.commentAdapter.getCurrentList() == null || activity.commentAdapter.getCurrentList().size() <= 0) {
            activity.binding.setViewState(new PlayerPlaybackCallback(activity));
            activity.binding.setPresenter(flag);
            int state = flag.value;
        }
    }
}
