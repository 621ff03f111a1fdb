/*
 * When a MediaPlayer finishes preparing, starts the adapter's shared player, resets the row's seek
 * bar to a maximum of the duration in whole seconds, and swaps in a new PlaybackProgressTask run
 * on the UI thread. The context must be a PlayerAndCommentActivity for that last step.
 */
package app.comments.adapter;

import android.content.Context;
import android.media.MediaPlayer;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

public class CommentPlayerListener implements MediaPlayer.OnPreparedListener {

    public final CommentAdapter2.CommentViewHolder holder;
    public final Context context;

    public CommentPlayerListener(CommentAdapter2.CommentViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.adapter.audioPlayer.mediaPlayer.start();
        holder.binding.audioSeekBar.setProgress(0);
        // Duration is in milliseconds and integer division drops the rest; e.g. 95500 ms gives a
        // maximum of 95.
        holder.binding.audioSeekBar.setMax(holder.adapter.audioPlayer.mediaPlayer.getDuration() / 1000);
        // Any earlier progress task is cancelled first so only one keeps updating.
        if (holder.adapter.progressUpdater != null) {
            holder.adapter.handler.removeCallbacks(holder.adapter.progressUpdater);
            holder.adapter.progressUpdater = null;
        }
        holder.adapter.progressUpdater = new PlaybackProgressTask(this);
        ((PlayerAndCommentActivity) context).runOnUiThread(holder.adapter.progressUpdater);
    }
}
