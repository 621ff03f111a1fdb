// Stand-in for net.gotev uploadservice 4.x: ContextExtensionsKt.getCancelUploadIntent, the PendingIntent of a
// notification's "cancel upload" button; UploadServiceConfig's receiver stops the upload when it fires.
package net.gotev.uploadservice.extensions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import net.gotev.uploadservice.UploadServiceConfig;

public final class ContextExtensionsKt {
    private ContextExtensionsKt() {
    }

    public static PendingIntent getCancelUploadIntent(Context context, String uploadId) {
        Intent intent = new Intent(UploadServiceConfig.getBroadcastNotificationAction())
                .setPackage(context.getPackageName())
                .putExtra("uploadId", uploadId);
        return PendingIntent.getBroadcast(context, uploadId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
