/*
 * Removes the rewards tab from the home bottom navigation when the emitted user is a teacher, an
 * institute admin or an institute teacher.
 */
package app.ui.listeners;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.user.UserPojo;

import androidx.lifecycle.Observer;
import app.ui.binding.MainNavBinding;

public final class UserRoleObserver implements Observer {
    public final HomeActivityV3 activity;

    public UserRoleObserver(HomeActivityV3 homeActivityV3) {
        this.activity = homeActivityV3;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivityV3 activity = this.activity;
        // A null user changes nothing, and this code never adds a removed tab back; removing an
        // item that is already gone does nothing.
        UserPojo pojo = (UserPojo) obj;
        // Teachers and institute members have no rewards tab
        if (pojo != null && (pojo.isTeacher() || pojo.isInstituteAdmin() || pojo.isInstituteTeacher())) {
            ((MainNavBinding) activity.binding).bottomNavigation.getMenu().removeItem(R.id.navigation_rewards);
        }
    }
}
