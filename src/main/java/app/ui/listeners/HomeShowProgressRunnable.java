/*
 * When run, makes the home activity's notification badge visible; HomeHideProgressRunnable hides
 * the same badge again.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;

public final class HomeShowProgressRunnable implements Runnable {

    public final HomeActivityV3 activity;

    public HomeShowProgressRunnable(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.notificationBadge.setVisible(true);
    }

}
