/*
 * When the shared player finishes a comment's audio, releases it through the holder, sets the
 * row's toggle back to checked and clears the player's seek-complete listener.
 */
package app.comments.adapter;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CommentAdapter2.CommentViewHolder holder;

    public PlaybackCompletionListener(CommentAdapter2.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        holder.releasePlayer(); //reset player state

        holder.binding.likeToggle.setChecked(true);
        holder.adapter.audioPlayer.mediaPlayer.setOnSeekCompleteListener(null);
    }
}
