/*
 * Builds the notification setup that the upload service library uses for a single audio upload.
 * Each state has its own status config: in progress, success, error and cancelled. Every state
 * shares the same title, small icon and a tap action that opens the home activity. The states
 * differ in message and accent colour. Only the in-progress state carries a cancel button, and
 * that button targets the stored upload id.
 */
package app.ui.content;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import net.gotev.uploadservice.data.UploadNotificationAction;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.data.UploadNotificationStatusConfig;
import net.gotev.uploadservice.extensions.ContextExtensionsKt;

/**
 * Passed as the library's (context, taskId) factory; invoke builds a new config each time it is
 * called.
 */
public final class UploadNotificationProvider implements Function2<Context, String, UploadNotificationConfig> {
    public final Fragment fragment;
    /**
     * Converted to a string for the cancel intent; a null value would become the text "null".
     */
    public final Long uploadId;
    /**
     * Used as the notification title for every state.
     */
    public final String audioPath;

    /**
     * Constructor
     *
     * @param fragment  is a fragment that will make the upload
     * @param uploadId  is id of the upload that the cancel action stops
     * @param audioPath is shown as the title of the upload notifications
     */
    public UploadNotificationProvider(final Fragment fragment, final Long uploadId, final String audioPath) {
        this.fragment = fragment;
        this.uploadId = uploadId;
        this.audioPath = audioPath;
    }

    @Override
    public final UploadNotificationConfig invoke(final Context context, final String taskId) {

        final String uploadIDString = String.valueOf(uploadId);
        final Intent intent = new Intent(context, HomeActivityV3.class);
        // Request code 1 with FLAG_UPDATE_CURRENT means every upload shares one PendingIntent,
        // updated in place rather than duplicated.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        // An empty list, so the finished states show no buttons.
        final ArrayList<UploadNotificationAction> noActions = new ArrayList<>(1);
        // The library's cancel intent stops the upload whose id matches the stored uploadId.
        final UploadNotificationAction action = new UploadNotificationAction(
                R.drawable.ic_small_notification,
                context.getString(R.string.cancel_upload),
                ContextExtensionsKt.getCancelUploadIntent(
                        context,
                        uploadIDString)
        );
        final ArrayList<UploadNotificationAction> actions = new ArrayList<>(1);
        actions.add(action);

        // In order the arguments are title, message, small icon, colour, no large icon, tap
        // intent, actions, clear-on-action (true) and auto-clear (false).
        final UploadNotificationStatusConfig progress = new UploadNotificationStatusConfig(
                audioPath,
                context.getString(R.string.uploading_audio),
                R.drawable.ic_small_notification,
                Color.BLUE, null,
                pendingIntent,
                actions,
                true,
                false
        );

        final UploadNotificationStatusConfig success = new UploadNotificationStatusConfig(
                audioPath,
                context.getString(R.string.content_uploaded_successfully),
                R.drawable.ic_small_notification,
                Color.GREEN, null,
                pendingIntent,
                noActions,
                true,
                false
        );

        final UploadNotificationStatusConfig error = new UploadNotificationStatusConfig(
                audioPath,
                context.getString(R.string.uploading_failed),
                R.drawable.ic_small_notification,
                Color.RED, null,
                pendingIntent,
                noActions,
                true,
                false
        );

        // The auto-clear argument is omitted here, so the library's default applies.
        final UploadNotificationStatusConfig cancelled = new UploadNotificationStatusConfig(
                audioPath,
                context.getString(R.string.uploading_cancelled),
                R.drawable.ic_small_notification,
                Color.YELLOW, null,
                pendingIntent,
                noActions,
                true
        );

        // Posts on the "StudioUploadServiceChannel" notification channel with the ringtone turned
        // off, followed by the four state configs in progress, success, error and cancelled order.
        return new UploadNotificationConfig(
                "StudioUploadServiceChannel",
                false,
                progress,
                success,
                error,
                cancelled
        );
    }
}
