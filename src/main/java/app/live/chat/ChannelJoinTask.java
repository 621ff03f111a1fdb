/*
 * Records the reported state as the activity's network quality level, then hands a
 * ViewerCountRunnable to the shared TaskExecutor's executor so the viewer-count work runs there.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

import app.ui.base.TaskExecutor;

public final class ChannelJoinTask implements Runnable {
    public final LiveGoActivity.ChannelListener listener;
    public final int state;

    public ChannelJoinTask(LiveGoActivity.ChannelListener listener, int state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void run() {
        this.listener.activity.networkQualityLevel = this.state;
        TaskExecutor.getInstance().executor.execute(new ViewerCountRunnable(this.listener.activity));
    }
}
