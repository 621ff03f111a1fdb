/*
 * Handles taps on the who-should-buy info icon of the course creation screen. It shows the
 * who_should_buy_info_tip tooltip anchored to the binding's passwordLayout view, passing the
 * activity twice, then records a WhoShouldBuyInfotipClicked tracking event.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import app.util.ImageBindingAdapters;

public final class CourseCreationWhoShouldBuyTipListener implements View.OnClickListener {

    public final CourseCreationActivity activity;

    public CourseCreationWhoShouldBuyTipListener(CourseCreationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        CourseCreationActivity activity = this.activity;
        ImageBindingAdapters.showTooltip(((FormScreenBinding) activity.binding).passwordLayout,
                R.string.who_should_buy_info_tip, activity, activity);
        activity.trackEvent("WhoShouldBuyInfotipClicked");
    }
}
