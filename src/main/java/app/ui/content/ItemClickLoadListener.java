package app.ui.content;

import android.view.View;

import app.ui.base.TaskExecutor;
import app.ui.binding.ListItemBinding2;

public final class ItemClickLoadListener implements n.e.a.a.a.d.b {
    public final ShareBottomSheet owner;

    public ItemClickLoadListener(ShareBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void a(n.e.a.a.a.c q, View v, int position) {
        ShareBottomSheet owner = this.owner;
        ((ListItemBinding2) owner.binding).progressBar.setVisibility(View.VISIBLE);
        TaskExecutor.getInstance().backgroundExecutor.execute(new ShareAppRunnable(owner, q, position));
    }
}
