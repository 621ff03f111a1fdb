/*
 * Publishes the held message paired with false to the activity's approval subject when run, so
 * that subject's subscribers receive it on the thread that runs this task.
 */
package app.live.chat;

import android.util.Pair;

import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

public final class AddUserTask implements Runnable {
    public final LiveGoActivity activity;
    public final VelverexMessage message;

    public AddUserTask(LiveGoActivity activity, VelverexMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.approvalSubject.onNext(new Pair<>(message, false));
    }
}
