/*
 * Runs on each course title change. It records course info tracking, refreshes the publish button
 * and hides the title error once the title has text.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;

public final class CourseTitleObserver implements Observer {
    public final CourseCreationActivity activity;

    public CourseTitleObserver(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseCreationActivity courseCreationActivity = this.activity;
        String str = (String) obj;
        courseCreationActivity.trackCourseInfoAdded();
        courseCreationActivity.updatePublishButton();
        // An empty or null title leaves the error text as it is; this observer only hides it and
        // never shows it.
        if (!TextUtils.isEmpty(str)) {
            ((FormScreenBinding) courseCreationActivity.binding).titleErrorText.setVisibility(8);
        }
    }
}
