/*
 * Delivers a tips result to RewardsFragment. On success it hands the tips list to tipsAdapter, and
 * on error it makes the adapter show its loading error. Both cases then stop the refreshLayout
 * spinner. Any other status leaves the spinner as it is.
 */
package app.ui.content;

import com.velverex.data.model.Resource;
import com.velverex.data.model.TipsAndTricksList;

import app.ui.binding.ListRefreshBinding;
import androidx.lifecycle.Observer;

public final class TipsObserver2 implements Observer
{
    public final RewardsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RewardsFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.tipsAdapter.showLoadingError();
                ((ListRefreshBinding) fragment.binding).refreshLayout.setRefreshing(false);
            }
        } else {
            // A success must carry TipsAndTricksList data. Null data would throw before
            // setRefreshing(false) runs, leaving the spinner on.
            fragment.tipsAdapter.onDataLoaded(((TipsAndTricksList) resource.getData()).getTips());
            ((ListRefreshBinding) fragment.binding).refreshLayout.setRefreshing(false);
        }
    }

    public TipsObserver2(RewardsFragment fragment) {
        this.fragment = fragment;
    }
}
