/*
 * Seeks an audio track to the seek bar's position only when the user lifts a finger, so dragging
 * the thumb does not move playback.
 */
package app.ui.content;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditAudioFragment fragment;

    public AudioSeekListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reads the fragment's player on each release, so a player created or cleared after this
        // listener was built is still picked up; a null player makes the release do nothing.
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
}
