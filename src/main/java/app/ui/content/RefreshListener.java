package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.h {
    public final ContentListFragment fragment;

    public RefreshListener(ContentListFragment contentListFragment) {
        fragment = contentListFragment;
    }

    @Override
    public final void a() {
        ContentListFragment contentListFragment = fragment;
        int i = ContentListFragment.DEFAULT_PAGE;
        contentListFragment.reload();
    }
}
