package app.ui.content;

import android.view.View;

import app.comment.audio.GigsContentViewModel;
import app.ui.binding.ListRefreshBinding2;

// Tab of the gig's list: shows the winning entries
public final class WinnerTabClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public WinnerTabClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GigDetailFragment fragment = this.fragment;
        ((ListRefreshBinding2) fragment.binding).swipeRefresh.setRefreshing(true);
        fragment.gigAdapter.refresh();
        ((GigsContentViewModel) fragment.viewModel).loadGigsContent(0, fragment.gig.getGigId(), "WINNER").observe(fragment, fragment.contestsObserver);
    }
}
