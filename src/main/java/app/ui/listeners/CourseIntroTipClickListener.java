/*
 * On click, shows the course intro info tooltip anchored to the form's value text and then logs a
 * "CourseIntroInfotip" event. The activity is passed as both trailing arguments of showTooltip.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;
import app.ui.binding.FormScreenBinding;

public final class CourseIntroTipClickListener implements View.OnClickListener {

    public final CourseCreationActivity activity;

    public CourseIntroTipClickListener(CourseCreationActivity
                                        activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        app.util.ImageBindingAdapters.showTooltip(((FormScreenBinding) activity.binding).valueText, R.string.course_intro_info_tip, activity, activity);
        activity.trackEvent("CourseIntroInfotip");
    }
}
