/*
 * Observer that reloads the list fragment's content on every emission and ignores the emitted
 * value itself.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.RecyclerRefreshBinding;

public final class ChannelDetailsObserver2 implements Observer {
  public final ContentListFragment3 fragment;

  public ChannelDetailsObserver2(ContentListFragment3 contentListFragment3) {
    this.fragment = contentListFragment3;
  }

  @Override
  public final void onChanged(Object obj) {
    ContentListFragment3 fragment = this.fragment;
    // only reload when a refresh is not already running
    if (!((RecyclerRefreshBinding) fragment.binding).swipeRefreshLayout.isRefreshing()) {
      fragment.refreshContent();
    }
  }
}
