package app.ui.content;

import app.comment.audio.GigsContentViewModel;

public final class LoadMoreListener implements n.e.a.a.a.d.c {
  public final GigDetailFragment fragment;

  public LoadMoreListener(GigDetailFragment gigDetailFragment) {
    this.fragment = gigDetailFragment;
  }

  @Override
  public final void a() {
    ((GigsContentViewModel) this.fragment.viewModel).loadGigsContent(this.fragment.gigAdapter.pageInfo.page, this.fragment.gig.getGigId(), "ALL").observe(this.fragment, this.fragment.contestsObserver);
  }
}
