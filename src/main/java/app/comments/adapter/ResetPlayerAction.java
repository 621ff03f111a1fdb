/*
 * Playback listener that returns a comment row to its idle look, with the seek bar at zero, the
 * toggle checked and the loading bar hidden, when the play handler hands the player to a new item.
 */
package app.comments.adapter;

import android.view.View;

import app.misc.AudioPlayer;

public final class ResetPlayerAction implements AudioPlayer.PlaybackListener {
    public final CommentAdapter2.CommentViewHolder holder;

    public ResetPlayerAction(CommentAdapter2.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlaybackChanged() {
        holder.binding.audioSeekBar.setProgress(0);
        holder.binding.likeToggle.setChecked(true);
        holder.binding.loadingBar.setVisibility(View.GONE);
    }
}
