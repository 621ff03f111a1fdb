/*
 * Swipe-to-refresh listener that reloads the ContentListFragment through refreshContent each time
 * the user pulls the list down.
 */
package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ContentListFragment fragment;

    public RefreshListener(ContentListFragment contentListFragment) {
        fragment = contentListFragment;
    }

    @Override
    public final void onRefresh() {
        ContentListFragment contentListFragment = fragment;
        int i = ContentListFragment.DEFAULT_PAGE;
        contentListFragment.refreshContent();
    }
}
