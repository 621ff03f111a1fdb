/*
 * Reloads the fourth content list fragment's content whenever a Course update arrives, except
 * while its swipe refresh is already showing.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.RecyclerRefreshBinding;
import com.velverex.data.model.course.Course;

public final class CourseObserver implements Observer {
    public final ContentListFragment4 fragment;

    public CourseObserver(ContentListFragment4 contentListFragment4) {
        this.fragment = contentListFragment4;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentListFragment4 contentListFragment4 = this.fragment;
        Course course = (Course) obj;
        // The Course value itself is never read, so any update triggers the reload when no refresh
        // is in progress.
        if (!((RecyclerRefreshBinding) contentListFragment4.binding).swipeRefreshLayout.isRefreshing()) {
            contentListFragment4.refreshContent();
        }
    }
}
