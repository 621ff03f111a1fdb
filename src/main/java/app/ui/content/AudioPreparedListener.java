/*
 * Once the player finishes preparing, sets both channels to half volume, sizes the fragment's seek
 * bar to the track length in milliseconds, starts playback and then starts a thread that runs the
 * fragment itself as its Runnable.
 */
package app.ui.content;

import android.media.MediaPlayer;

import app.ui.binding.LargeFormBinding;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final EditAudioFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment that handles the audio
     */
    public AudioPreparedListener(final EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {

        //set audio level
        fragment.mediaPlayer.setVolume(0.5f, 0.5f);

        //set SeekBar progress
        ((LargeFormBinding) fragment.binding).seekBar.setMax(fragment.mediaPlayer.getDuration());

        /* Starting Audio */
        if (fragment.mediaPlayer != null) {

            try {
                fragment.mediaPlayer.start();
                // The thread is built only once and kept on the fragment, so a later call reuses
                // the existing one instead of making a new one.
                if (fragment.playbackThread == null) {
                    fragment.playbackThread = new Thread(fragment);
                }
                fragment.playbackThread.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
