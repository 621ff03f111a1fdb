/*
 * Reacts to a Boolean emission by subscribing a profile observer, bound to the same activity, to
 * the view model's user data when the value is false.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;

import app.comment.audio.DashboardViewModel;

public final class HomeFlagObserver implements androidx.lifecycle.Observer {

    public final HomeActivityV3 activity;

    public HomeFlagObserver(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean flag = (Boolean) o;
        // True values do nothing; only false starts that subscription.
        if (!flag) {
            ((DashboardViewModel) activity.viewModel).userData.observe(activity, new HomeProfileObserver(activity));
        }
    }
}
