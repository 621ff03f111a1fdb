/*
 * Shows the removing-user-from-live toast on the live activity when run, so callers can post that
 * message as a task.
 */
package app.live.chat;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;

public final class ToastTask implements Runnable {
    public final LiveGoActivity activity;

    public ToastTask(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        app.util.ImageBindingAdapters.showToast(activity, this.activity.getString(R.string.removing_user_from_live));
    }
}
