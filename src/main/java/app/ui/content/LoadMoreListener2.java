/*
 * Forwards the list's load more event to the fragment so the next page of content is fetched
 * through its loadContentList method.
 */
package app.ui.content;

public class LoadMoreListener2 implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final ContentListFragment3 fragment;

    public LoadMoreListener2(final ContentListFragment3 pContentListFragment3) {
        this.fragment = pContentListFragment3;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadContentList();
    }
}
