package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Pull to refresh on the rewards screen: gigs and tips again
public final class RewardsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RewardsFragment fragment;

    public RewardsRefreshListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshRewards();
    }
}
