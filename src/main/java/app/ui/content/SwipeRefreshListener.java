/*
 * On a pull-to-refresh of the gig detail screen, keeps the refresh indicator showing and refreshes
 * the gig adapter. It then calls observeContentLists and loadGigWinners, in that order.
 */
package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ListRefreshBinding2;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GigDetailFragment fragment;

    public SwipeRefreshListener(GigDetailFragment gigDetailFragment) {
        this.fragment = gigDetailFragment;
    }

    @Override
    public final void onRefresh() {
        GigDetailFragment gigDetailFragment = this.fragment;
        int i = GigDetailFragment.defaultFlag;
        ((ListRefreshBinding2) gigDetailFragment.binding).swipeRefresh.setRefreshing(true);
        gigDetailFragment.gigAdapter.refresh();
        gigDetailFragment.observeContentLists();
        gigDetailFragment.loadGigWinners();
    }
}
