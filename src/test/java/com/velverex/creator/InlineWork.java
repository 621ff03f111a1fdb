package com.velverex.creator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * WorkManager for tests, as work-testing's test driver sets it up (that library is not on the classpath): the app's
 * WorkManager.getInstance(...) answers a WorkManager on an in-memory database whose work runs at once on the
 * calling thread (a worker starts from the main looper, which the tests idle). The device is online on a validated
 * network, as WorkManager's CONNECTED constraint asks from API 26.
 */
public final class InlineWork {

    /**
     * Kept so uninstall can close its database; null when nothing is installed.
     */
    private static WorkManagerImpl workManager;

    private InlineWork() {
    }

    public static void install() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both INTERNET and VALIDATED are set on the active network, as the class comment
        // requires.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Robolectric's application info names no process: the work runs in the one named here
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(context.getPackageName()).build();
        // true asks for the in-memory database, which is lost once uninstall closes it.
        workManager = new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
        // getInstance answers the delegate first, so the app's own calls reach this manager.
        WorkManagerImpl.setDelegate(workManager);
    }

    /** Back to the WorkManager the app makes itself. */
    public static void uninstall() {
        // The delegate is cleared before the database closes, so getInstance never hands out a
        // closed manager.
        WorkManagerImpl.setDelegate(null);
        if (workManager != null) {
            workManager.getWorkDatabase().close();
            // Calling this twice, or without install, only clears the delegate.
            workManager = null;
        }
    }
}
