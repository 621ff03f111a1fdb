package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import app.ui.binding.ListRefreshBinding2;
import m.q.y_2;

public final class GigWinnerObserver2 implements y_2
{
    public final GigDetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        GigDetailFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.gigsAdapter.I();
            }
        } else if (resource.getData() != null
                && !n.h.a.c.x1.m_2.i0(((GigsContentList) resource.getData()).getCmsContentList())) {
            // Winners are known: show them and lock the action button
            fragment.headerBinding.winnersLayout.setVisibility(View.VISIBLE);
            ((ListRefreshBinding2) fragment.binding).emptyView.setVisibility(View.GONE);
            fragment.headerBinding.timerLayout.setVisibility(View.GONE);
            fragment.headerBinding.participateButton.setVisibility(View.GONE);
            fragment.headerBinding.statusButton.setText(fragment.F(R.string.winner_announced));
            fragment.headerBinding.statusButton.setClickable(false);
            fragment.headerBinding.participateButton.setVisibility(View.INVISIBLE);
            fragment.headerBinding.deadlineText.setVisibility(View.GONE);
            fragment.winnersAdapter.K();
            fragment.winnersAdapter.J(((GigsContentList) resource.getData()).getCmsContentList());
        }
    }

    public GigWinnerObserver2(GigDetailFragment fragment) {
        this.fragment = fragment;
    }
}
