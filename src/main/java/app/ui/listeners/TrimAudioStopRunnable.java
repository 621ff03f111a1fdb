/*
 * When run, stops audio playback on the trim audio screen, reaching the activity through the
 * PlaybackWatcher it was created with.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public final class TrimAudioStopRunnable implements Runnable {

    public final TrimAudioActivity.PlaybackWatcher owner;

    public TrimAudioStopRunnable(TrimAudioActivity.PlaybackWatcher owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        TrimAudioActivity activity = owner.activity;
        activity.stopPlayback();
    }
}
