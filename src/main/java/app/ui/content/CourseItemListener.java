/*
 * Whole-row click handler for the course list: it casts the tapped adapter item to a course and
 * opens it through the fragment.
 */
package app.ui.content;

import android.view.View;

import com.velverex.data.model.course.Course;

public final class CourseItemListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
  public final ContentListFragment4 fragment;

  public CourseItemListener(ContentListFragment4 contentListFragment4) {
    this.fragment = contentListFragment4;
  }

  @Override
  public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
    // Position i indexes the adapter's data list directly, so rows and data must share one order.
    this.fragment.openCourse((Course) adapter.getData().get(i));
  }
}
