package app.music.player;

import android.media.MediaPlayer;

// Starts the sample once it is ready and tells the helper's listener.
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerHelper helper;

    public MediaPreparedListener(MediaPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        if (helper.listener != null) {
            helper.listener.onPlaybackStarted();
        }
    }
}
