/*
 * Loads the next page of tips on the rewards fragment whenever the adapter asks for more items.
 */
package app.ui.content;

public class ChannelRefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final RewardsFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.loadTips();
    }

    public ChannelRefreshListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }
}
