package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;

import app.misc.AppOpenManager;

// Opens the home tab another screen asked for (AppOpenManager.primaryQueue) and empties the request
public final class HomeMessageRunnable implements Runnable {

    public final HomeActivityV3 activity;
    public final String message;

    public HomeMessageRunnable(HomeActivityV3 activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        new SelectNavItemRunnable(activity, message).run();
        AppOpenManager.getInstance().primaryQueue.setValue(null);
    }
}
