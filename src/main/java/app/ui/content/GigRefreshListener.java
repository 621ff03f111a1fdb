package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Pull to refresh on a gig: its entries from the first page, the user's entry, the winners
public final class GigRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GigDetailFragment fragment;

    public GigRefreshListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.gigAdapter.refresh();
        fragment.observeContentLists();
        fragment.loadGigWinners();
    }
}
