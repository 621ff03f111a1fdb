package app.platform.main.ui.listeners;

import com.android.installreferrer.api.InstallReferrerClient;
import com.velverex.creator.ui.activities.SplashScreenActivity;

import app.ui.listeners.InstallReferrerListener;

// Connects to the store's install referrer on the first open; InstallReferrerListener reads it.
public final class ReferrerRunnable implements Runnable {

    public final SplashScreenActivity activity;
    public final InstallReferrerClient referrerClient;

    public ReferrerRunnable(SplashScreenActivity activity, InstallReferrerClient referrerClient) {
        this.activity = activity;
        this.referrerClient = referrerClient;
    }

    @Override
    public void run() {
        referrerClient.startConnection(new InstallReferrerListener(activity, referrerClient));
    }
}
