/*
 * Hides the background music sheet's progress bar once the media player reports that its source is
 * prepared for playback.
 */
package app.ui.content;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.binding.ListScreenBinding2;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    
    public final BackgroundMusicSheet owner;

    public MediaPreparedListener(BackgroundMusicSheet fragment) { owner = fragment; }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ((ListScreenBinding2) this.owner.binding).progressBar.setVisibility(View.GONE);
    }
}
