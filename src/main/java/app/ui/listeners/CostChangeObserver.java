/*
 * Checks a cost string from an observed LiveData against the course form's rules and updates the
 * form to match. Out-of-range values are cleared with a toast, and multiples of ten get a
 * suggested price one lower. Every digits-only value, valid or not, then records course info and
 * refreshes the publish button.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.ui.binding.FormScreenBinding;

public final class CostChangeObserver implements Observer {
    public final CourseCreationActivity activity;

    public CostChangeObserver(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseCreationActivity activity = this.activity;
        String str = (String) obj;
        // isDigitsOnly is true for an empty string, so clearing the field still reaches the branch
        // below, while any sign or other character makes this observer ignore the value.
        if (TextUtils.isDigitsOnly(str)) {
            if (TextUtils.isEmpty(str)) {
                ((FormScreenBinding) activity.binding).recommendedCostText.setText("");
            } else {
                long cost;
                try {
                    cost = Long.parseLong(str);
                } catch (NumberFormatException e) {
                    // Digit strings too long for a long are treated as the maximum, so they fall
                    // into the too-high branch.
                    cost = Long.MAX_VALUE;
                }
                // For example, 0 is rejected and 60000 is rejected, while 500 shows "499" as the
                // suggestion and 499 hides it (visibility 4 is INVISIBLE, 0 is VISIBLE).
                if (cost <= 0L) {
                    ((FormScreenBinding) activity.binding).costInput.setText("");
                    activity.showToast(R.string.price_too_low);
                } else if (cost > 50000L) {
                    ((FormScreenBinding) activity.binding).costInput.setText("");
                    activity.showToast(R.string.price_too_high);
                } else if (cost % 10L == 0L) {
                    // Suggest a price just below the round figure
                    ((FormScreenBinding) activity.binding).recommendedCostText.setVisibility(0);
                    ((FormScreenBinding) activity.binding).recommendedCostText
                            .setText(activity.getString(R.string.recommended_cost_rs_n, Long.valueOf(cost - 1L)));
                } else {
                    ((FormScreenBinding) activity.binding).recommendedCostText.setVisibility(4);
                }
            }
            // This runs even after a rejected value has been cleared.
            activity.trackCourseInfoAdded();
            activity.updatePublishButton();
            if (!TextUtils.isEmpty(str)) {
                ((FormScreenBinding) activity.binding).costEmptyText.setVisibility(8);
            }
        }
    }
}
