/*
 * When run, hides the home activity's notification badge; HomeShowProgressRunnable makes the same
 * badge visible.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;

public final class HomeHideProgressRunnable implements Runnable {

    public final HomeActivityV3 activity;

    public HomeHideProgressRunnable(HomeActivityV3 activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        activity.notificationBadge.setVisible(false);
    }
}
