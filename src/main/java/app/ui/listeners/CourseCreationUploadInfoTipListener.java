/*
 * Handles taps on the upload info icon of the course creation screen. It shows the upload_info_tip
 * tooltip anchored to the binding's secondaryText view, passing the activity in both context
 * arguments, then records an UploadLectureInfotip tracking event.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import app.util.ImageBindingAdapters;

public final class CourseCreationUploadInfoTipListener implements View.OnClickListener {

    public final CourseCreationActivity activity;

    public CourseCreationUploadInfoTipListener(CourseCreationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        CourseCreationActivity activity = this.activity;
        ImageBindingAdapters.showTooltip(((FormScreenBinding) activity.binding).secondaryText,
                R.string.upload_info_tip, activity, activity);
        activity.trackEvent("UploadLectureInfotip");
    }
}
