package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.user.UserPojo;

// Keeps the analytics profile in step with the stored user
public final class HomeProfileObserver implements androidx.lifecycle.Observer {

    public final HomeActivityV3 activity;

    public HomeProfileObserver(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        UserPojo user = (UserPojo) o;
        if (user != null) {
            activity.analyticsTracker.pushUserProfile(user);
        }
    }
}
