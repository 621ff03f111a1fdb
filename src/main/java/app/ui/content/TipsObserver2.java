package app.ui.content;

import com.velverex.data.model.Resource;
import com.velverex.data.model.TipsAndTricksList;

import app.ui.binding.ListRefreshBinding;
import m.q.y_2;

public final class TipsObserver2 implements y_2
{
    public final RewardsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RewardsFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.tipsAdapter.I();
                ((ListRefreshBinding) fragment.binding).swipeRefresh.setRefreshing(false);
            }
        } else {
            fragment.tipsAdapter.J(((TipsAndTricksList) resource.getData()).getTips());
            ((ListRefreshBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        }
    }

    public TipsObserver2(RewardsFragment fragment) {
        this.fragment = fragment;
    }
}
