package app.ui.content;

import lib.adapter.listener.LoadMoreListener;

public class RetryCallback implements LoadMoreListener {
    public final ContentListFragment fragment;

    public RetryCallback(ContentListFragment contentListFragment) {
        this.fragment = contentListFragment;
    }

    @Override
    public void onLoadMore() {
        ContentListFragment contentListFragment = this.fragment;
        int i = ContentListFragment.DEFAULT_PAGE;
        contentListFragment.loadContentList();
    }
}
