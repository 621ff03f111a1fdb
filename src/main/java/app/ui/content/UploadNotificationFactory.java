package app.ui.content;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import net.gotev.uploadservice.data.UploadNotificationConfig;

// The upload notifications of a post sent from the next-step screen: the same ones EditAudioFragment's uploads show.
public final class UploadNotificationFactory implements Function2<Context, String, UploadNotificationConfig> {
    public final UploadNotificationProvider provider;

    public UploadNotificationFactory(final UploadNextStepFragment fragment, final Long uploadId, final String audioPath) {
        this.provider = new UploadNotificationProvider(fragment, uploadId, audioPath);
    }

    @Override
    public final UploadNotificationConfig invoke(final Context context, final String taskId) {
        return provider.invoke(context, taskId);
    }
}
