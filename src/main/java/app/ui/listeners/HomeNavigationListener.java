/*
 * Forwards bottom navigation item selection to the home activity. Its boolean result tells the
 * view whether to display the item as selected.
 */
package app.ui.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velverex.creator.ui.activities.HomeActivityV3;

public final class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivityV3 activity;

    public HomeNavigationListener(HomeActivityV3 homeActivityV3) {
        this.activity = homeActivityV3;
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return activity.onNavigationItemSelected(item);
    }
}
