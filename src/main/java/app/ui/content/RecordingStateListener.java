package app.ui.content;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

// The course list was scrolled to its end: the next page of courses is loaded
public class RecordingStateListener implements OnLoadMoreListener {
    public final ContentListFragment4 fragment;

    public RecordingStateListener(ContentListFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadContent();
    }
}
