package app.ui.content;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velverex.creator.R;
import com.velverex.data.model.course.Course;

public final class CourseItemClickListener implements n.e.a.a.a.d.a {
  public final ContentListFragment4 fragment;

  public CourseItemClickListener(ContentListFragment4 contentListFragment4) {
    this.fragment = contentListFragment4;
  }

  @Override
  public final void a(n.e.a.a.a.c adapter, View view, int i) {
    ContentListFragment4 fragment = this.fragment;
    int id = view.getId();
    if (id == R.id.cardParent) {
      fragment.openCourse((Course) adapter.c.get(i));
    } else if (id == R.id.clickView) {
      fragment.openCourse((Course) adapter.c.get(i));
    } else if (id == R.id.edit) {
      FragmentActivity activity = fragment.n();
      Course course = (Course) adapter.c.get(i);
      EditCourseFragment editCourseFragment = new EditCourseFragment();
      editCourseFragment.course = course;
      n.h.c.m.r.a.r0.b2(activity, editCourseFragment);
    }
  }
}
