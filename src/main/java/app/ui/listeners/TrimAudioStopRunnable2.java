/*
 * Stops trim preview playback and resets its UI. The player is paused only if it exists and is
 * playing, but the waveform marker is still set to -1, isPlaying cleared and the buttons refreshed
 * every time.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public final
class TrimAudioStopRunnable2 implements Runnable {

    public final TrimAudioActivity activity;

    public TrimAudioStopRunnable2(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
        }
        activity.waveformView.setPlayback(-1);
        activity.isPlaying = false;
        activity.updateButtons();
    }
}
