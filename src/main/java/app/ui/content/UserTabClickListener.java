package app.ui.content;

import android.view.View;

import app.comment.audio.GigsContentViewModel;
import app.ui.binding.ListRefreshBinding2;

// Tab of the gig's list: shows the user's own entries
public final class UserTabClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public UserTabClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GigDetailFragment fragment = this.fragment;
        ((ListRefreshBinding2) fragment.binding).swipeRefresh.setRefreshing(true);
        fragment.gigAdapter.refresh();
        ((GigsContentViewModel) fragment.viewModel).loadGigsContent(0, fragment.gig.getGigId(), "USER").observe(fragment, fragment.contestsObserver);
    }
}
