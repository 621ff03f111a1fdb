/*
 * Logs "CostAdded" when the cost field of the course form loses focus while it holds text.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;
import app.util.InputUtils;

public final class CostFocusListener implements View.OnFocusChangeListener {
    public final CourseCreationActivity activity;

    public CostFocusListener(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CourseCreationActivity activity = this.activity;
        // The event fires on every focus loss with a non-empty field, so leaving the field twice
        // logs twice; gaining focus never logs.
        if (!hasFocus && !InputUtils.isTextEmpty(((FormScreenBinding) activity.binding).costInput)) {
            activity.trackEvent("CostAdded");
        }
    }
}
