/*
 * Shows the live activity's accepting-request-failed toast when run; wrapping it in a Runnable
 * lets callers post the message as a task.
 */
package app.live.chat;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;

public final class AcceptFailedTask implements Runnable {
    public final LiveGoActivity activity;

    public AcceptFailedTask(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        app.util.ImageBindingAdapters.showToast(this.activity, this.activity.getString(R.string.accepting_request_failed));
    }
}
