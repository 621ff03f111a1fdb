/*
 * Forwards each non-null String emission to a runnable posted on the navigation container, so it
 * runs later through that view's message queue.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;

import app.ui.binding.MainNavBinding;

public final class HomeMessageObserver implements androidx.lifecycle.Observer {

    public final HomeActivityV3 activity;

    public HomeMessageObserver(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String message = (String) o;
        // Null messages are dropped without posting anything.
        if (message != null) {
            ((MainNavBinding) activity.binding).container.post(new HomeMessageRunnable(activity, message));
        }
    }
}
