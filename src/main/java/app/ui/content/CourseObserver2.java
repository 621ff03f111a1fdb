/*
 * Forwards the Course carried by each resource into ContentBottomSheet's CourseEditViewModel.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.Resource;
import com.velverex.data.model.course.Course;

import app.comment.audio.CourseEditViewModel;

public final class CourseObserver2 implements Observer {
    public final ContentBottomSheet fragment;

    @Override
    public final void onChanged(Object obj) {
        ContentBottomSheet contentBottomSheet = this.fragment;
        Resource resource = (Resource) obj;
        CourseEditViewModel courseEditViewModel = contentBottomSheet.pollViewModel;
        Course course = (Course) resource.getData();
        // There is no status check, so the data is posted whatever the status, and a resource
        // without data posts null. postValue hands the value to the main thread later.
        courseEditViewModel.course.postValue(course);
    }

    public CourseObserver2(ContentBottomSheet contentBottomSheet) {
        this.fragment = contentBottomSheet;
    }
}
