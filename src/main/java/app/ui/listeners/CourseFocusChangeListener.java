/*
 * Logs a "WhoShouldBuyAdded" event when focus leaves a field of the course form while the
 * who-should-buy input holds text. Gaining focus, or leaving while the input is empty, logs
 * nothing, and every blur with text logs again.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import android.text.TextUtils;

public final class CourseFocusChangeListener implements View.OnFocusChangeListener {

    public final CourseCreationActivity activity;

    public CourseFocusChangeListener(CourseCreationActivity
                                      activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(((FormScreenBinding) activity.binding).whoShouldBuyInput.getText())) {
            activity.trackEvent("WhoShouldBuyAdded");
        }
    }
}
