/*
 * Logs "CourseTitleAdded" when the course title field loses focus while it holds text.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import app.util.InputUtils;

public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final CourseCreationActivity activity;

    public TitleFocusListener(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CourseCreationActivity activity = this.activity;
        // Each focus loss with a non-empty field logs again; gaining focus or leaving an empty
        // field never logs.
        if (!hasFocus && !InputUtils.isTextEmpty(((FormScreenBinding) activity.binding).titleInput)) {
            activity.trackEvent("CourseTitleAdded");
        }
    }
}
