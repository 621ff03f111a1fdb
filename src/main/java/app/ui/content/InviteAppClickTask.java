package app.ui.content;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.base.TaskExecutor;

// After the progress shows: the share through the tapped app goes off the main thread
public final class InviteAppClickTask implements Runnable {
    public final InviteAppsFragment owner;
    public final BaseQuickAdapter adapter;
    public final int position;

    public InviteAppClickTask(InviteAppsFragment owner, BaseQuickAdapter adapter, int position) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        TaskExecutor.getInstance().backgroundExecutor.execute(new ShareAppRunnable2(owner, adapter, position));
    }
}
