/*
 * Shows the course organisation info tooltip for CoursePublishFragment whenever the view is
 * clicked.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

import app.ui.binding.ListScreenBinding3;
import app.util.ImageBindingAdapters;

public final class OrganiseCourseInfoTipClickListener implements View.OnClickListener {
    public final CoursePublishFragment fragment;

    @Override
    public final void onClick(View view) {
        CoursePublishFragment coursePublishFragment = this.fragment;
        // The tooltip is anchored to the binding's errorText view and is given the fragment's view
        // lifecycle owner along with the context.
        ImageBindingAdapters.showTooltip(((ListScreenBinding3) coursePublishFragment.binding).errorText, R.string.organise_course_info_tip, coursePublishFragment.getContext(), coursePublishFragment.getViewLifecycleOwner());
    }

    public OrganiseCourseInfoTipClickListener(CoursePublishFragment fragment2) {
        this.fragment = fragment2;
    }
}
