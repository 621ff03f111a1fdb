/*
 * Forwards the content list adapter's load-more request to ContentListFragment.loadContentList, so
 * reaching the end of the list fetches more content through the fragment.
 */
package app.ui.content;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RetryCallback implements OnLoadMoreListener {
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
