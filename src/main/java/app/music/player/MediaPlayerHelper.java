package app.music.player;

import android.media.MediaPlayer;
import android.util.Log;

// Plays a background music sample in the music sheet; the sheet sets up the player and hears when playback starts.
public class MediaPlayerHelper {

    public interface Listener {
        void onPlaybackStarted();
    }

    public MediaPlayer mediaPlayer;
    public Listener listener;

    public void stop() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            Log.e("MediaPlayerHelper", "Error stopping");
        }
    }
}
