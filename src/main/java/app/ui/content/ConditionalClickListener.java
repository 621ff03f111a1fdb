/*
 * Click handler that reloads a RewardsFragment's rewards list.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.ListRefreshBinding;

public final class ConditionalClickListener implements View.OnClickListener {
    public final RewardsFragment fragment;

    @Override
    public final void onClick(View view) {
        RewardsFragment fragment = this.fragment;
        // The click is ignored while the swipe-refresh layout is already refreshing, so it cannot
        // start a second load on top of one in progress.
        if (!((ListRefreshBinding) fragment.binding).refreshLayout.isRefreshing()) {
            fragment.refreshRewards();
        }
    }

    public ConditionalClickListener(RewardsFragment rewardsFragment) {
        this.fragment = rewardsFragment;
    }
}
