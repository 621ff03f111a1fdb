/*
 * Forwards a swipe to refresh gesture to the fragment, which reloads its content through
 * refreshContent; the listener holds no other state.
 */
package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final ContentListFragment2 fragment;

    public RefreshListener2(final ContentListFragment2 pContentListFragment2) {
        this.fragment = pContentListFragment2;
    }

    @Override
    public final void onRefresh() {
        this.fragment.refreshContent();
    }
}
