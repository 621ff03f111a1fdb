package app.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.SplashScreenActivity;

import app.misc.NotificationUtils;

// Posts a push message from the app's server as a notification. A tap opens the deep link through the splash
// screen, which reads the "title" and "notificationType" extras to log the open.
public class NotificationHelper {

    public void showNotification(Context context, String title, String description, String deeplink,
                                 String notificationType, Bitmap image) {
        NotificationUtils.createNotificationChannel(context, NotificationUtils.INBOX_CHANNEL_ID, "Notifications",
                "Messages from Velverex", NotificationManager.IMPORTANCE_DEFAULT, true);
        Intent intent = new Intent(context, SplashScreenActivity.class);
        if (!TextUtils.isEmpty(deeplink)) {
            intent.setData(Uri.parse(deeplink));
        }
        intent.putExtra("title", title);
        intent.putExtra("notificationType", notificationType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationUtils.INBOX_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setContentTitle(title)
                .setContentText(description)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (image != null) {
            builder.setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(description));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
