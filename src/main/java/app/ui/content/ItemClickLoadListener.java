/*
 * Reacts to a list item tap by showing the owner's progress bar, then passing the owner, adapter
 * and tapped position to a ShareAppRunnable on a background executor.
 */
package app.ui.content;

import android.view.View;

import app.ui.base.TaskExecutor;
import app.ui.binding.ListItemBinding2;

public final class ItemClickLoadListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ShareBottomSheet owner;

    public ItemClickLoadListener(ShareBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter q, View v, int position) {
        ShareBottomSheet owner = this.owner;
        ((ListItemBinding2) owner.binding).progressBar.setVisibility(View.VISIBLE);
        // The bar is made visible first, on the calling thread, so it shows before the background
        // task begins.
        TaskExecutor.getInstance().backgroundExecutor.execute(new ShareAppRunnable(owner, q, position));
    }
}
