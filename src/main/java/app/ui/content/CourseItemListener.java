package app.ui.content;

import android.view.View;

import com.velverex.data.model.course.Course;

public final class CourseItemListener implements n.e.a.a.a.d.b {
  public final ContentListFragment4 fragment;

  public CourseItemListener(ContentListFragment4 contentListFragment4) {
    this.fragment = contentListFragment4;
  }

  @Override
  public final void a(n.e.a.a.a.c adapter, View view, int i) {
    this.fragment.openCourse((Course) adapter.c.get(i));
  }
}
