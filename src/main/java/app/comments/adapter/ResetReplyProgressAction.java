/*
 * Playback listener that resets a reply row to its idle look, with the seek bar at zero, the
 * toggle checked and the loading progress hidden, when another item takes the shared player.
 */
package app.comments.adapter;

import android.view.View;

import app.misc.AudioPlayer;

public final class ResetReplyProgressAction implements AudioPlayer.PlaybackListener {

    public final ReplyAdapter.ReplyViewHolder holder;

    public ResetReplyProgressAction(ReplyAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlaybackChanged() {
        holder.binding.audioSeekBar.setProgress(0);
        holder.binding.likeToggle.setChecked(true);
        holder.binding.loadingProgress.setVisibility(View.GONE);
    }

}
