package app.misc;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.data.model.notification.PopUpNotification;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;

/**
 * Notification channels, the inbox push notification and the pop-up pacing.
 */
public final class NotificationUtils {

    public static final String UPLOAD_CHANNEL_ID = "StudioUploadServiceChannel";
    public static final String INBOX_CHANNEL_ID = "StudioNotificationChannel";

    private NotificationUtils() {
    }

    public static void createNotificationChannel(Context context, String id, String name, String description,
                                                 int importance, boolean showBadge) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(showBadge);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    // the channel of the upload and recorder notifications
    public static void createUploadChannel(Context context) {
        createNotificationChannel(context, UPLOAD_CHANNEL_ID, "File Uploads", "For File Uploads",
                NotificationManager.IMPORTANCE_LOW, false);
    }

    // a synced inbox message; a tap opens the deep link through the splash screen
    public static void showNotification(Context context, String deepLink, String title, String message, Bitmap image) {
        createNotificationChannel(context, INBOX_CHANNEL_ID, "Notifications", "Messages from Velverex",
                NotificationManager.IMPORTANCE_DEFAULT, true);
        Intent intent = new Intent(context, SplashScreenActivity.class);
        if (!TextUtils.isEmpty(deepLink)) {
            intent.setData(Uri.parse(deepLink));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, INBOX_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (image != null) {
            builder.setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), builder.build());
    }

    // a valid pop-up shows at most once per "popup_notification_sync_interval_in_hours"
    public static boolean shouldShowPopup(PreferencesApi preferences, RemoteConfigManager remoteConfig, PopUpNotification popup) {
        if (!PopUpNotification.isValid(popup)) {
            return false;
        }
        long lastSeen = ((PreferencesStore) preferences).getLong("last_seen_popup_notification", 0L);
        Long intervalHours = remoteConfig.getLongValue("popup_notification_sync_interval_in_hours");
        long interval = intervalHours == null ? 0L : intervalHours * 3600000L;
        return System.currentTimeMillis() - lastSeen >= interval;
    }
}
