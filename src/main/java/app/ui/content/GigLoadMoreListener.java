package app.ui.content;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.comment.audio.GigsContentViewModel;

// The next page of the gig's entries
public final class GigLoadMoreListener implements OnLoadMoreListener {
    public final GigDetailFragment fragment;

    public GigLoadMoreListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        GigDetailFragment fragment = this.fragment;
        ((GigsContentViewModel) fragment.viewModel).loadGigsContent(fragment.gigAdapter.loadState.page, fragment.gig.getGigId(), "ALL").observe(fragment, fragment.contestsObserver);
    }
}
