package app.core.creator.ui.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velverex.creator.ui.activities.CourseCreationActivity;

// The lecture list was scrolled to its end: the next page of lectures is loaded
public final class LectureLoadMoreListener implements OnLoadMoreListener {
    public final CourseCreationActivity activity;

    public LectureLoadMoreListener(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.loadLectureList();
    }
}
