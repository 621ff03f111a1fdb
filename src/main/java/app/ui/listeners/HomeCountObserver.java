/*
 * Shows or hides the home screen progress depending on the emitted count, by posting the matching
 * runnable to the bottom navigation view.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;

import androidx.lifecycle.Observer;
import app.ui.binding.MainNavBinding;

public final class HomeCountObserver implements Observer {
    public final HomeActivityV3 activity;

    public HomeCountObserver(HomeActivityV3 homeActivityV3) {
        this.activity = homeActivityV3;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivityV3 activity = this.activity;
        Integer count = (Integer) obj;
        // A count above zero shows progress, while zero or a negative count hides it. Posting puts
        // the change in the view's UI-thread message queue instead of running it inline.
        if (count.intValue() > 0) {
            ((MainNavBinding) activity.binding).bottomNavigation.post(new HomeShowProgressRunnable(activity));
        } else {
            ((MainNavBinding) activity.binding).bottomNavigation.post(new HomeHideProgressRunnable(activity));
        }
    }
}
