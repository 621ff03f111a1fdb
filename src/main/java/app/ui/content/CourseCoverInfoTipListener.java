/*
 * Shows the course cover info tooltip anchored to the owner's status text, tied to the fragment's
 * view lifecycle, and logs each tap as an analytics event.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.ListScreenBinding3;
import com.velverex.creator.R;
import app.util.ImageBindingAdapters;

public final class CourseCoverInfoTipListener implements View.OnClickListener {
    public final CoursePublishFragment owner;

    public CourseCoverInfoTipListener(CoursePublishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CoursePublishFragment owner = this.owner;
        ImageBindingAdapters.showTooltip(((ListScreenBinding3) owner.binding).statusText, R.string.course_cover_info_tip, owner.getContext(), owner.getViewLifecycleOwner());
        // The event is tracked on every tap, after the tooltip has been requested.
        owner.trackEvent("CourseCoverInfotipClicked");
    }
}
