/*
 * Selects the home screen's bottom navigation item that matches a fragment tag.
 */
package app.ui.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;

import app.ui.binding.MainNavBinding;

public final class SelectNavItemRunnable implements Runnable {
    public final HomeActivityV3 activity;
    public final String tag;

    public SelectNavItemRunnable(HomeActivityV3 homeActivityV3, String str) {
        this.activity = homeActivityV3;
        this.tag = str;
    }

    @Override
    public final void run() {
        HomeActivityV3 activity = this.activity;
        String tag = this.tag;
        BottomNavigationView bottomNavigation = ((MainNavBinding) activity.binding).bottomNavigation;
        int itemId;
        // The tag must not be null, because switching on a null String throws. For example,
        // "RewardFragment" selects navigation_rewards, and any tag not listed falls back to
        // navigation_channel.
        switch (tag) {
            case "RewardFragment":
                itemId = R.id.navigation_rewards;
                break;
            case "SettingsFragmentV3":
                itemId = R.id.navigation_settings;
                break;
            case "NotificationsFragment":
                itemId = R.id.navigation_notification;
                break;
            default:
                itemId = R.id.navigation_channel;
                break;
        }
        // Setting the selected item acts like a tap on it, so the view's item-selected listener
        // runs.
        bottomNavigation.setSelectedItemId(itemId);
    }
}
