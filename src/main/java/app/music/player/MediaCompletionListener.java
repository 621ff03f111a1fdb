package app.music.player;

import android.media.MediaPlayer;

// A sample that ends (when not looping) leaves the player stopped.
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerHelper helper;

    public MediaCompletionListener(MediaPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        helper.stop();
    }
}
