/*
 * Handles child-view clicks in the course list. Both the card and its click overlay open the
 * tapped course, and the edit view opens a bottom sheet for that course.
 */
package app.ui.content;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velverex.creator.R;
import com.velverex.data.model.course.Course;

public final class CourseItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
  public final ContentListFragment4 fragment;

  public CourseItemClickListener(ContentListFragment4 contentListFragment4) {
    this.fragment = contentListFragment4;
  }

  @Override
  public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
    ContentListFragment4 fragment = this.fragment;
    int id = view.getId();
    if (id == R.id.cardParent) {
      fragment.openCourse((Course) adapter.getData().get(i));
    } else if (id == R.id.clickView) {
      fragment.openCourse((Course) adapter.getData().get(i));
    } else if (id == R.id.edit) {
      FragmentActivity activity = fragment.getActivity();
      Course course = (Course) adapter.getData().get(i);
      // The course is set on the sheet's field before the sheet is passed to showBottomSheet, so
      // the sheet already holds it when it is shown.
      ContentBottomSheet editCourseFragment = new ContentBottomSheet();
      editCourseFragment.course = course;
      app.util.ImageBindingAdapters.showBottomSheet(activity, editCourseFragment);
    }
  }
}
