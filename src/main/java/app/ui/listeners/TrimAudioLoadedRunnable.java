/*
 * Finishes loading audio into the trim screen. It gives the sound file to the waveform view,
 * resets markers and scroll state, clamps the end position and fills the info line.
 */
package app.ui.listeners;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.TrimAudioActivity;
import com.velverex.creator.ui.activities.TrimAudioLoader;

public class TrimAudioLoadedRunnable implements Runnable {
    public final TrimAudioLoader owner;

    public TrimAudioLoadedRunnable(TrimAudioLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TrimAudioActivity activity = owner.activity;
        activity.waveformView.setSoundFile(activity.soundFile);
        activity.waveformView.setListener(activity.listener);
        // maxPos is read from the waveform view, so this line must come after setSoundFile.
        activity.maxPos = activity.waveformView.maxPos();
        activity.markerEnd = -1;
        activity.markerStart = -1;
        activity.dirty = false;
        activity.offset = 0;
        activity.scrollOffset = 0;
        activity.scrollStart = 0;
        activity.updateLayout();
        // The end position is clamped to the new length; for example, endPos 1200 with maxPos 900
        // becomes 900.
        if (activity.endPos > activity.maxPos) {
            activity.endPos = activity.maxPos;
        }
        // For example, a file type of MP3 at 44100 Hz and 128 kbps gives "MP3, 44100 Hz, 128 kbps,
        // " followed by the formatted length and the time_seconds string.
        activity.description = activity.soundFile.getFileType() + ", " + activity.soundFile.getSampleRate() + " Hz, " + activity.soundFile.getAvgBitrateKbps() + " kbps, " + activity.formatTime(activity.maxPos) + " " + activity.getResources().getString(R.string.time_seconds);
        activity.infoText.setText(activity.description);
        activity.updateTimeline();
    }
}
