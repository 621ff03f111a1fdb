// Stand-in for net.gotev uploadservice 4.x: UploadService, here a plain in-process runner (no Android Service):
// runs each started request on a background thread with retries, shows the request's notifications, and posts
// progress / success / error / completed to the registered observers on the main looper.
package net.gotev.uploadservice;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.data.UploadNotificationAction;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.data.UploadNotificationStatusConfig;
import net.gotev.uploadservice.exceptions.UploadError;
import net.gotev.uploadservice.exceptions.UserCancelledUploadException;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.BaseRequestObserver;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class UploadService {
    private static final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "UploadService");
        thread.setDaemon(true);
        return thread;
    });
    private static OkHttpClient client;

    private UploadService() {
    }

    /** Ids of the uploads that are running. */
    public static List<String> getTaskList() {
        return new ArrayList<>(tasks.keySet());
    }

    /** Cancels a running upload: its observers get onError(UserCancelledUploadException) then onCompleted. */
    public static void stopUpload(String uploadId) {
        Task task = tasks.get(uploadId);
        if (task != null) task.cancel();
    }

    static synchronized OkHttpClient httpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    static void start(UploadRequest<?> request) {
        Task task = new Task(request);
        if (tasks.putIfAbsent(request.uploadId, task) != null) {
            return; // the same upload id is already running: not uploaded twice
        }
        executor.execute(task);
    }

    static final class Task implements Runnable {
        final UploadRequest<?> request;
        final String uploadId;
        final Context context;
        final int notificationId;
        UploadNotificationConfig notification;
        volatile boolean cancelled;
        volatile Call call;
        volatile long uploadedBytes;
        volatile long totalBytes;
        long lastProgressAt;
        int lastPercent = -1;

        Task(UploadRequest<?> request) {
            this.request = request;
            this.uploadId = request.uploadId;
            this.context = request.context;
            this.notificationId = uploadId.hashCode();
        }

        void setCall(Call call) {
            this.call = call;
            if (cancelled) call.cancel();
        }

        void cancel() {
            cancelled = true;
            Call current = call;
            if (current != null) current.cancel();
        }

        void onBytesWritten(long uploaded, long total) {
            uploadedBytes = uploaded;
            totalBytes = total;
            UploadInfo info = new UploadInfo(uploadId, uploaded, total);
            int percent = info.getProgressPercent();
            long now = SystemClock.uptimeMillis();
            if (percent == lastPercent || (now - lastProgressAt < 200 && percent < 100)) return;
            lastPercent = percent;
            lastProgressAt = now;
            showNotification(notification != null ? notification.progress : null, percent, true);
            mainHandler.post(() -> BaseRequestObserver.dispatchProgress(info));
        }

        @Override
        public void run() {
            if (request.notificationConfig != null) {
                try {
                    notification = request.notificationConfig.invoke(context, uploadId);
                } catch (RuntimeException e) {
                    notification = null; // the app could not build it: upload without a notification
                }
                if (notification != null) showNotification(notification.progress, 0, true);
            }
            ServerResponse response = null;
            Throwable error = null;
            for (int attempt = 0; ; attempt++) {
                try {
                    if (cancelled) throw new IOException("cancelled");
                    response = request.upload(this);
                    break;
                } catch (IOException e) {
                    if (cancelled) {
                        error = new UserCancelledUploadException();
                        break;
                    }
                    if (attempt >= request.maxRetries || e instanceof FileNotFoundException) {
                        error = e;
                        break;
                    }
                    SystemClock.sleep(Math.min(1000L << attempt, 100_000L));
                } catch (RuntimeException e) {
                    error = e;
                    break;
                }
            }
            if (response != null && (response.getCode() < 200 || response.getCode() >= 400)) {
                error = new UploadError(response);
            }
            UploadInfo info = new UploadInfo(uploadId, uploadedBytes, totalBytes);
            tasks.remove(uploadId);
            if (notification != null) {
                UploadNotificationStatusConfig status = error == null ? notification.success
                        : error instanceof UserCancelledUploadException ? notification.cancelled : notification.error;
                showNotification(status, -1, false);
            }
            final ServerResponse finalResponse = response;
            final Throwable finalError = error;
            mainHandler.post(() -> {
                if (finalError == null) {
                    BaseRequestObserver.dispatchSuccess(info, finalResponse);
                } else {
                    BaseRequestObserver.dispatchError(info, finalError);
                }
                BaseRequestObserver.dispatchCompleted(info);
            });
        }

        private void showNotification(UploadNotificationStatusConfig status, int percent, boolean ongoing) {
            if (notification == null) return;
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (status == null) return;
            if (!ongoing && status.autoClear) {
                manager.cancel(notificationId);
                return;
            }
            String channel = notification.notificationChannelId != null
                    ? notification.notificationChannelId : UploadServiceConfig.defaultNotificationChannel;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                    .setContentTitle(status.title)
                    .setContentText(status.message)
                    .setSmallIcon(status.iconResourceID)
                    .setColor(status.iconColorInt)
                    .setLargeIcon(status.largeIcon)
                    .setContentIntent(status.clickIntent)
                    .setOngoing(ongoing)
                    .setOnlyAlertOnce(!notification.isRingToneEnabled)
                    .setAutoCancel(status.clearOnAction);
            if (ongoing) builder.setProgress(100, Math.max(percent, 0), false);
            if (status.actions != null) {
                for (UploadNotificationAction action : status.actions) {
                    builder.addAction(action.icon, action.title, action.intent);
                }
            }
            Notification built = builder.build();
            try {
                manager.notify(notificationId, built);
            } catch (RuntimeException ignored) {
                // notifications not allowed or invalid: the upload goes on without them
            }
        }
    }
}
