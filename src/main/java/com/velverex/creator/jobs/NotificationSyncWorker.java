/*
 * Background job that asks the campaign API for a saved studio notification and, if one comes
 * back, stores it in the inbox and shows it as a system notification with its image. Dependencies
 * come from the application's ServiceComponent in the constructor, so
 * StarterApplication.appComponent must be built before the worker runs. doWork makes the request
 * synchronously. It returns Retry on an unsuccessful response or any exception, and Failure when
 * no user or channel is stored or after two attempts. Otherwise it returns Success and records the
 * time under last_notification_sync, which SyncWorker reads to decide when to enqueue this job
 * again.
 */
package com.velverex.creator.jobs;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.InboxPojo;
import com.velverex.data.model.user.UserCampaignData;

import app.misc.NotificationUtils;
import app.util.ImageBindingAdapters;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.misc.CountFormatter;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.network.api.InboxRepository;
import app.data.remote.InboxRepositoryImpl;

import retrofit2.Response;

public class NotificationSyncWorker extends BaseWorker {

    public InboxRepository notificationRepository;
    public PreferencesApi sharedPrefs;
    public Context context;

    public NotificationSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        component.settingsProvider.get();
        notificationRepository = component.inboxRepositoryProvider.get();
        sharedPrefs = component.settingsProvider.get();
        // The results of these get() calls are not kept; only the inbox repository, preferences
        // and context are stored.
        component.jsonParserProvider.get();
        component.remoteConfigManagerProvider.get();
        this.context = component.contextProvider.get();
    }

    @NonNull
    @Override
    public Result doWork() {
        Result result;

        // getRunAttemptCount starts at 0, so the request is made on attempts 0 and 1; a third run
        // returns Failure without calling the API.
        if (getRunAttemptCount() < 2) {
            try {

                if (sharedPrefs.getUser() == null) {
                    return new Result.Failure();
                }

                if (sharedPrefs.getChannelDetails() != null) {
                    // The repository is cast to InboxRepositoryImpl to reach its campaignApi.
                    // execute() blocks this worker thread until the response arrives.
                    Response response = ((InboxRepositoryImpl) notificationRepository).campaignApi.checkSavedCampaigns(1, sharedPrefs.getUser().getUserId()
                            , 1, sharedPrefs.getLanguageId(), sharedPrefs.getChannelDetails().getChannelId(), true).execute();
                    if (response.isSuccessful() && response.body()!=null) {
                        UserCampaignData data = (UserCampaignData) response.body();
                        // A successful response without a studio notification still counts as
                        // Success and updates the sync time.
                        if (data.getStudioNotification() != null) {
                            String title = data.getStudioNotification().getData().getTitle();
                            String message = data.getStudioNotification().getData().getDescription();
                            String image = data.getStudioNotification().getData().getImageUrl();
                            String deepLink = data.getStudioNotification().getData().getDeeplink();
                            String notificationType = data.getStudioNotification().getData().getNotificationType();
                            Boolean silent = data.getStudioNotification().getData().getSilent();
                            InboxPojo inboxData = new InboxPojo(title, message, image, deepLink
                                    , notificationType, false, silent, System.currentTimeMillis(), System.currentTimeMillis(), CountFormatter.getCurrentDate());
                            // The bitmap is fetched on this worker thread, before the notification
                            // is shown.
                            Bitmap bmp = ImageBindingAdapters.getBitmap(context, inboxData.getImageUrl(), ImageBindingAdapters.getScreenWidth(), 0);
                            ((InboxRepositoryImpl) notificationRepository).insert(inboxData);
                            NotificationUtils.showNotification(context, deepLink, title, message, bmp);
                        }
                    } else {
                        result = new Result.Retry();
                        return result;
                    }

                } else {
                    return new Result.Failure();
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                result = new Result.Retry();
                return result;
            }
            // Reached only when the request ended without Retry or Failure, so the timestamp marks
            // the last completed sync.
            sharedPrefs.putLong("last_notification_sync", System.currentTimeMillis());
            return new Result.Success();
        } else {
            return new Result.Failure();
        }
    }
}
