package app.ui.content;

public class ChannelRefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final CategoryFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.loadTips();
    }

    public ChannelRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
