/*
 * When the dialog it is attached to is cancelled, calls cancel on the trim audio activity's ffmpeg
 * object, which was supplied at construction.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public final class TrimAudioCancelListener implements DialogInterface.OnCancelListener {

    public final TrimAudioActivity activity;

    public TrimAudioCancelListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface d) {
        activity.ffmpeg.cancel();
    }
}
