/*
 * Runs the activity's confirmAction for any button of the dialog it is attached to, since the
 * which argument is never checked.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public class TrimAudioDialogClickListener implements DialogInterface.OnClickListener {

    public final TrimAudioActivity activity;

    public TrimAudioDialogClickListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.confirmAction.execute();
    }
}
