/*
 * When the shared player finishes a reply's audio, releases it through the reply holder, re-checks
 * the row's toggle and clears the player's seek-complete listener.
 */
package app.comments.adapter;

import android.media.MediaPlayer;

public final class ReplyPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ReplyAdapter.ReplyViewHolder holder;

    public ReplyPlaybackCompletionListener(ReplyAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        holder.releasePlayer(); //reset player state
        holder.binding.likeToggle.setChecked(true);
        holder.adapter.audioPlayer.mediaPlayer.setOnSeekCompleteListener(null);
    }

}
