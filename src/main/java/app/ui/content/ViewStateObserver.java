/*
 * On any emission, reloads the rewards unless a swipe refresh is already running, so a
 * pull-to-refresh in progress doesn't trigger a second load.
 */
package app.ui.content;

import app.ui.binding.ListRefreshBinding;

public final class ViewStateObserver implements androidx.lifecycle.Observer {
   public final RewardsFragment fragment;

   public ViewStateObserver(RewardsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      RewardsFragment rewardsFragment = this.fragment;
      if (!((ListRefreshBinding)rewardsFragment.binding).refreshLayout.isRefreshing()) {
         rewardsFragment.refreshRewards();
      }
   }
}
