/*
 * Closes the trim audio screen when its back control is clicked, by calling finish on the activity
 * given at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public final class TrimAudioBackClickListener implements View.OnClickListener {

    public final TrimAudioActivity activity;

    public TrimAudioBackClickListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
