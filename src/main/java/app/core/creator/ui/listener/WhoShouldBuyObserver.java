package app.core.creator.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;

// "Who should buy" changed: the course info and the publish button are checked again; a text hides its error
public final class WhoShouldBuyObserver implements Observer {
    public final CourseCreationActivity activity;

    public WhoShouldBuyObserver(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseCreationActivity courseCreationActivity = this.activity;
        String str = (String) obj;
        courseCreationActivity.trackCourseInfoAdded();
        courseCreationActivity.updatePublishButton();
        if (!TextUtils.isEmpty(str)) {
            ((FormScreenBinding) courseCreationActivity.binding).whoShouldBuyErrorText.setVisibility(8);
        }
    }
}
