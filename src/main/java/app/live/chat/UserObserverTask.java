/*
 * Looks up a joined user through the view model's repository and observes the result with the
 * activity as lifecycle owner, so UserChangeObserver adds that user on each emission and stops
 * when the activity is destroyed.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

import app.data.remote.UserRepository;

public final class UserObserverTask implements Runnable {
    public final LiveGoActivity.RtcEventHandler activity;
    public final int userId;

    public UserObserverTask(LiveGoActivity.RtcEventHandler activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void run() {
        LiveGoActivity liveActivity = activity.activity;
        ((UserRepository) ((LiveSessionModel) liveActivity.viewModel).chatService).getUser(this.userId)
                .observe(activity.activity, new UserChangeObserver(activity, this.userId));
    }
}
