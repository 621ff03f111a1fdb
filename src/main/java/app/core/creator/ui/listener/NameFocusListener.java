package app.core.creator.ui.listener;

import android.view.View;

import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import app.util.InputUtils;

// Leaving the course description with text in it is tracked
public final class NameFocusListener implements View.OnFocusChangeListener {
    public final CourseCreationActivity activity;

    public NameFocusListener(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CourseCreationActivity activity = this.activity;
        if (!hasFocus && !InputUtils.isTextEmpty(((FormScreenBinding) activity.binding).nameInput)) {
            activity.trackEvent("CourseDescriptionAdded");
        }
    }
}
