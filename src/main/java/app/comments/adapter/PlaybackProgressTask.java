/*
 * Self-repeating task that updates a comment row's seek bar about once a second from the shared
 * player's position, first swapping the loading bar back for the toggle.
 */
package app.comments.adapter;

import android.view.View;

public class PlaybackProgressTask implements Runnable {

    public final CommentPlayerListener holder;

    public PlaybackProgressTask(CommentPlayerListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        if (holder.holder.adapter.audioPlayer.mediaPlayer != null) {

            if (holder.holder.binding.likeToggle.getVisibility() != View.VISIBLE) {
                holder.holder.binding.likeToggle.setVisibility(View.VISIBLE);
                holder.holder.binding.loadingBar.setVisibility(View.GONE);
            }
            // Progress counts whole seconds plus one, so a position of 2500 ms gives 2 + 1 = 3.
            int mCurrentPosition = holder.holder.adapter.audioPlayer.mediaPlayer.getCurrentPosition() / 1000 + 1;
            // Only the row whose comment owns the player moves its bar.
            if (holder.holder.adapter.audioPlayer.getButtonLabel().equals(holder.holder.binding.comment.getId())) {
                holder.holder.binding.audioSeekBar.setProgress(mCurrentPosition);
            }
        }
        // The task reposts itself every 1000 ms even while the player is null, so it keeps running
        // until it is removed from the handler.
        holder.holder.adapter.handler.postDelayed(this, 1000L);
    }
}
