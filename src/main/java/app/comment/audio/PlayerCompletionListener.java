/*
 * Called by MediaPlayer when playback reaches the end of its source; sets the view model's
 * playback-enabled LiveData to false for its observers.
 */
package app.comment.audio;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioCommentViewModel viewModel;

    public PlayerCompletionListener(AudioCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioCommentViewModel viewModel = this.viewModel;

        viewModel.isPlaybackEnabled.setValue(false);
    }
}
