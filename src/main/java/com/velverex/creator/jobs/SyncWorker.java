/*
 * Periodic housekeeping job that refreshes remote config and enqueues the two notification sync
 * workers when their last run is older than a remote-configured interval. It also deletes stale
 * files, at most once every 48 hours. Each check compares a timestamp stored in preferences with
 * the limit through CountFormatter.isOlderThan. The notification workers write their own
 * timestamps on success, while the two cleanup methods here write theirs even if deletion failed.
 * doWork returns Success on every path.
 */
package com.velverex.creator.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.content.ContentDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.misc.WorkScheduler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.misc.CountFormatter;
import app.misc.RemoteConfigManager;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.inbox.dao.ContentDetailParentDao;

public class SyncWorker extends BaseWorker {

    public RemoteConfigManager appServices;
    public PreferencesApi sharedPrefs;

    public SyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        component.settingsProvider.get();
        appServices = component.remoteConfigManagerProvider.get();
        sharedPrefs = component.settingsProvider.get();
        component.contextProvider.get();
        component.jsonParserProvider.get();
    }

    @NonNull
    @Override
    public Result doWork() {
        Result result;

        // fetchAndActivate is not waited on, so the intervals read below may still be the
        // previously activated values.
        appServices.remoteConfig.fetchAndActivate();

        // A missing timestamp defaults to 0, so the first run enqueues the job. An interval of 6
        // hours becomes 6 × 3600000 = 21600000 ms.
        if(CountFormatter.isOlderThan(sharedPrefs.getLong("last_popup_notification_sync", 0),
                appServices.getLongValue("popup_notification_sync_interval_in_hours") * 3600000L)) {
            WorkScheduler.enqueue(PopupNotificationSyncWorker.class, "PopupNotificationSyncWorker", true, null);
        }

        if(CountFormatter.isOlderThan(sharedPrefs.getLong("last_notification_sync", 0),
                appServices.getLongValue("notification_sync_interval_in_hours") * 3600000L)) {
            WorkScheduler.enqueue(NotificationSyncWorker.class, "NotificationSyncWorker", true, null);
        }

        // 48 hours is 172800000 ms; the same limit applies to both cleanups.
        if (CountFormatter.isOlderThan(sharedPrefs.getLong("files_clean_last_sync", 0)
                , TimeUnit.HOURS.toMillis(48))) {
            cleanUpOldFiles(sharedPrefs);
        }

        if (CountFormatter.isOlderThan(sharedPrefs.getLong("recorded_files_clean_last_sync", 0)
                , TimeUnit.HOURS.toMillis(48))) {
            cleanUpUnusedRecordings(sharedPrefs);
        }

        result = new Result.Success();
        return result;
    }

    // Deletes background files older than a week and leftover .tmp files
    private static void cleanUpOldFiles(PreferencesApi prefs) {
        try {
            File dir = new File(StarterApplication.instance.getExternalFilesDir(null) + File.separator + "background");
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : dir.listFiles()) {
                        // 604800000 ms is seven days. Files ending in .tmp are removed whatever
                        // their age, and subdirectories are left alone.
                        if (!file.isDirectory() && (CountFormatter.isOlderThan(file.lastModified(), 604800000L)
                                || file.getAbsolutePath().endsWith(".tmp"))) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The timestamp is written after the try, so even a cleanup that failed waits another 48
        // hours before running again.
        if (prefs != null) {
            prefs.putLong("files_clean_last_sync", System.currentTimeMillis());
        }
    }

    // Deletes old recordings that no stored content refers to any more
    private static void cleanUpUnusedRecordings(PreferencesApi prefs) {
        ContentDetailParentDao dao = VelverexDatabase.getInstance(StarterApplication.appContext).getContentDao();
        try {
            File dir = new File(StarterApplication.appContext.getFilesDir() + File.separator + "comments");
            if (dir.exists()) {
                File[] files = dir.listFiles();
                // All stored content is loaded once and compared with each candidate file.
                List<ContentDetail> contents = dao.getAll();
                if (files != null && files.length > 0) {
                    for (File file : dir.listFiles()) {
                        // 345600000 ms is four days; younger recordings are kept whether or not
                        // anything refers to them.
                        if (!file.isDirectory() && CountFormatter.isOlderThan(file.lastModified(), 345600000L)) {
                            ArrayList<ContentDetail> savedContents = (ArrayList<ContentDetail>) contents;
                            boolean referenced = false;
                            for (int i = 0; i < savedContents.size(); i++) {
                                // A file counts as referenced only when some content's audio URL
                                // equals its absolute path exactly.
                                if (savedContents.get(i).getAudioUrl().equals(file.getAbsolutePath())) {
                                    referenced = true;
                                    break;
                                }
                            }
                            if (!referenced) {
                                file.delete();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // As with the other cleanup, this is written even when the scan threw.
        if (prefs != null) {
            prefs.putLong("recorded_files_clean_last_sync", System.currentTimeMillis());
        }
    }
}
