// Stand-in for net.gotev uploadservice 4.x: UploadServiceConfig, the one-time setup the app does in
// StarterApplication. Keeps the application context and the default notification channel, and listens for the
// "cancel upload" notification action (see ContextExtensionsKt.getCancelUploadIntent).
package net.gotev.uploadservice;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class UploadServiceConfig {
    static Application context;
    static String defaultNotificationChannel;
    static boolean isDebug;
    private static BroadcastReceiver cancelReceiver;

    private UploadServiceConfig() {
    }

    public static synchronized void initialize(Application context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.context = context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.isDebug = debug;
        if (cancelReceiver == null) {
            cancelReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    String uploadId = intent.getStringExtra("uploadId");
                    if (uploadId != null) UploadService.stopUpload(uploadId);
                }
            };
            IntentFilter filter = new IntentFilter(getBroadcastNotificationAction());
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(cancelReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(cancelReceiver, filter);
            }
        }
    }

    /** Action of the broadcast sent by a notification's "cancel upload" button. */
    public static String getBroadcastNotificationAction() {
        String namespace = context != null ? context.getPackageName() : "net.gotev";
        return namespace + ".uploadservice.broadcast.notification.action";
    }
}
