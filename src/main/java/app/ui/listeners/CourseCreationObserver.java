/*
 * Observes the lecture list result on the course creation screen. A loaded result hands the list
 * to the lecture adapter, stops the refresh spinner and shows how many lectures the adapter now
 * holds. A failed result shows the adapter's loading error and also stops the spinner.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.CourseCreationActivity;
import com.velverex.data.model.Resource;

import java.util.List;

import app.ui.binding.FormScreenBinding;
import com.google.android.gms.common.util.CollectionUtils;

public final class CourseCreationObserver implements Observer {

    public final CourseCreationActivity activity;

    public CourseCreationObserver(CourseCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        CourseCreationActivity activity = this.activity;
        Resource resource = (Resource) o;
        // status ordinal 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.lectureAdapter.showLoadingError();
                ((FormScreenBinding) activity.binding).refreshLayout.setRefreshing(false);
            }
        } else {
            activity.lectureAdapter.onDataLoaded((List) resource.getData());
            ((FormScreenBinding) activity.binding).refreshLayout.setRefreshing(false);
            // The count is read from the adapter after onDataLoaded, not from the response. A null
            // or empty adapter list shows "0", and e.g. three lectures show "3".
            if (!CollectionUtils.isEmpty(activity.lectureAdapter.getData())) {
                ((FormScreenBinding) activity.binding).lectureCount
                        .setText(String.valueOf(activity.lectureAdapter.getData().size()));
            } else {
                ((FormScreenBinding) activity.binding).lectureCount.setText("0");
            }
        }
    }
}
