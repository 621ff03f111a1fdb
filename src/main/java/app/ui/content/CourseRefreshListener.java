package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Pull to refresh on the course list: the courses are loaded again from the first page
public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ContentListFragment4 fragment;

    public CourseRefreshListener(ContentListFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.refreshContent();
    }
}
