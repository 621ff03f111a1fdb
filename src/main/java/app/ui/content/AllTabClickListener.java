package app.ui.content;

import android.view.View;

import app.comment.audio.GigsContentViewModel;
import app.ui.binding.ListRefreshBinding2;

// Tab of the gig's list: shows every entry of the gig
public final class AllTabClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public AllTabClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GigDetailFragment fragment = this.fragment;
        ((ListRefreshBinding2) fragment.binding).swipeRefresh.setRefreshing(true);
        fragment.gigAdapter.refresh();
        ((GigsContentViewModel) fragment.viewModel).loadGigsContent(0, fragment.gig.getGigId(), "ALL").observe(fragment, fragment.contestsObserver);
    }
}
