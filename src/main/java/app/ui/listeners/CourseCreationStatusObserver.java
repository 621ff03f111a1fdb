/*
 * Reacts to the status of a course creation request by toggling the form's progress bar and, once
 * the status allows, running a navigation queued in addIntroRequested. That field works as a
 * three-state flag: null means nothing is pending, true opens the course intro upload and false
 * opens a lecture upload.
 */
package app.ui.listeners;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;
import com.velverex.data.model.Resource;

import app.ui.binding.FormScreenBinding;

public final class CourseCreationStatusObserver implements androidx.lifecycle.Observer {

    public final CourseCreationActivity activity;

    public CourseCreationStatusObserver(CourseCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            // Branches follow the status enum's ordinal, so reordering that enum changes which
            // branch runs; null resources are ignored.
            switch (resource.getStatus().ordinal()) {
                case 0:
                    ((FormScreenBinding) activity.binding).progressBar.setVisibility(8);
                    Boolean pending = activity.addIntroRequested;
                    if (pending != null) {
                        if (pending) {
                            activity.openCourseIntroUpload(null);
                        } else {
                            activity.openLectureUpload(null);
                        }
                        // Clearing the flag keeps a later delivery of the same status from opening
                        // the screen a second time.
                        activity.addIntroRequested = null;
                    }
                    break;
                case 1:
                    ((FormScreenBinding) activity.binding).progressBar.setVisibility(8);
                    activity.showToast(R.string.something_went_wrong_Please_try_again);
                    // The pending navigation is dropped here rather than kept for a retry.
                    activity.addIntroRequested = null;
                    break;
                case 2:
                    ((FormScreenBinding) activity.binding).progressBar.setVisibility(0);
                    break;
            }
        }
    }
}
