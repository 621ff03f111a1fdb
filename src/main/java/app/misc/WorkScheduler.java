package app.misc;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.velverex.creator.jobs.SyncWorker;
import com.velverex.creator.jobs.UpdateNotificationTokenWorker;
import com.velverex.creator.startup.StarterApplication;

import java.util.concurrent.TimeUnit;

/**
 * Puts the background jobs of com.velverex.creator.jobs on WorkManager.
 */
public final class WorkScheduler {

    private WorkScheduler() {
    }

    // the periodic sync and cleanup, every intervalHours (remote config "sync_interval_in_hours")
    public static void schedulePeriodicSync(long intervalHours) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncWorker.class, intervalHours, TimeUnit.HOURS).build();
        WorkManager.getInstance(StarterApplication.appContext)
                .enqueueUniquePeriodicWork("SyncWorker", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    // runs worker once under uniqueName, unless it is already queued
    public static void enqueue(Class<? extends ListenableWorker> worker, String uniqueName, boolean needsNetwork, Data input) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(worker);
        if (needsNetwork) {
            builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        }
        if (input != null) {
            builder.setInputData(input);
        }
        WorkManager.getInstance(StarterApplication.appContext)
                .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, builder.build());
    }

    // sends a refreshed FCM token of userId to the server
    public static void updateNotificationToken(String token, long userId) {
        Data input = new Data.Builder()
                .putLong("user_id", userId)
                .putString("notification_token", token)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateNotificationTokenWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(input)
                .build();
        // a newer token replaces one still waiting
        WorkManager.getInstance(StarterApplication.appContext)
                .enqueueUniqueWork("UpdateNotificationTokenWorker", ExistingWorkPolicy.REPLACE, request);
    }
}
