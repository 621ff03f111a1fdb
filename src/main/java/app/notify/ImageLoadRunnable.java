package app.notify;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.startup.StarterApplication;

import app.util.ImageBindingAdapters;

// Loads the push message's image (blocking, so off the main thread), then posts the notification.
public final class ImageLoadRunnable implements Runnable {

    public final NotificationHelper notifier;
    public final String type;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final String deeplink;
    public final String notificationType;

    public ImageLoadRunnable(NotificationHelper notifier, String type, String title, String imageUrl,
                             String description, String deeplink, String notificationType) {
        this.notifier = notifier;
        this.type = type;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.deeplink = deeplink;
        this.notificationType = notificationType;
    }

    @Override
    public final void run() {
        // only deep-link messages become notifications
        if (!"deeplink".equals(type)) {
            return;
        }
        try {
            Context context = StarterApplication.appContext;
            Bitmap image = ImageBindingAdapters.getBitmap(context, imageUrl, ImageBindingAdapters.getScreenWidth(), 0);
            notifier.showNotification(context, title, description, deeplink, notificationType, image);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
