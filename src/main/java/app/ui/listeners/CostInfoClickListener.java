/*
 * Shows the cost info tooltip on the course creation form and logs that the user opened it.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import app.util.ImageBindingAdapters;

public final class CostInfoClickListener implements View.OnClickListener {
    public final CourseCreationActivity activity;

    public CostInfoClickListener(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseCreationActivity courseCreationActivity = this.activity;
        // The tooltip text is the cost_info_tip string and it is anchored to the form's nameLayout
        // view; the activity is passed as both of the last two arguments.
        ImageBindingAdapters.showTooltip(((FormScreenBinding) courseCreationActivity.binding).nameLayout, R.string.cost_info_tip, courseCreationActivity, courseCreationActivity);
        courseCreationActivity.trackEvent("EnterCostInfotip");
    }
}
