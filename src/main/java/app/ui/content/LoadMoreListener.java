/*
 * Load-more handler for the gig detail list that asks for the next page of gig content.
 */
package app.ui.content;

import app.comment.audio.GigsContentViewModel;

public final class LoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
  public final GigDetailFragment fragment;

  public LoadMoreListener(GigDetailFragment gigDetailFragment) {
    this.fragment = gigDetailFragment;
  }

  /**
   * Each call asks for the page stored in the adapter's page info with the filter "ALL", and
   * attaches the fragment's contests observer to the LiveData it gets back.
   */
  @Override
  public final void onLoadMore() {
    ((GigsContentViewModel) this.fragment.viewModel).loadGigsContent(this.fragment.gigAdapter.pageInfo.page, this.fragment.gig.getGigId(), "ALL").observe(this.fragment, this.fragment.contestsObserver);
  }
}
