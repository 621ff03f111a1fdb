/*
 * Handles a tap on an app in the invite list by showing the progress bar and handing the fragment,
 * adapter and tapped position to an InviteAppClickTask run on TaskExecutor's executor.
 */
package app.ui.content;

import android.view.View;

import app.ui.base.TaskExecutor;
import app.ui.binding.LoadingListBinding2;

public final class LoadingItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final InviteAppsFragment owner;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        InviteAppsFragment owner = this.owner;
        ((LoadingListBinding2) owner.binding).progressBar.setVisibility(View.VISIBLE);
        TaskExecutor.getInstance().executor.execute(new InviteAppClickTask(owner, baseQuickAdapter, i));
    }

    public LoadingItemClickListener(InviteAppsFragment owner) {
        this.owner = owner;
    }
}
