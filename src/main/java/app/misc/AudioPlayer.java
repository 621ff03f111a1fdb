/*
 * Bundles a media player with a listener slot and a button label that reads as "Play" until a
 * label is set.
 */
package app.misc;

import android.media.MediaPlayer;

public class AudioPlayer {
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public PlaybackListener listener = null;
    public String buttonLabel;

    public String getButtonLabel() {
        return buttonLabel == null ? "Play" : buttonLabel;
    }

    public interface PlaybackListener {
        void onPlaybackChanged();
    }
}
