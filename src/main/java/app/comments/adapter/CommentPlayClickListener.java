/*
 * Handles a tap on a comment's play control, driving one MediaPlayer that is shared through the
 * adapter's AudioPlayer. An unchecked toggle takes the play path. If the player is busy or
 * labelled for another item, it is released, the previous owner's reset listener runs, and this
 * row installs its own. A "Play" label then loads this comment's audio asynchronously, while a
 * label equal to this comment's id resumes it. A checked toggle only pauses this comment's
 * playback.
 */
package app.comments.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.velverex.data.model.databaseEntity.Comment;

import app.misc.AudioPlayer;

public final class CommentPlayClickListener implements View.OnClickListener {
    public final CommentAdapter2.CommentViewHolder holder;
    public final Comment comment;

    public CommentPlayClickListener(CommentAdapter2.CommentViewHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The MediaPlayer is created lazily on the first tap and then reused through the adapter's
        // AudioPlayer.
        AudioPlayer player = holder.adapter.audioPlayer;
        if(player.mediaPlayer == null){
            player.mediaPlayer = new MediaPlayer();
        }

        if(!holder.binding.likeToggle.isChecked()) {
            // This runs when the shared player is playing or belongs to a different item, so the
            // previous row's UI is restored before this row takes over.
            if (holder.adapter.audioPlayer.mediaPlayer.isPlaying() || !holder.adapter.audioPlayer.getButtonLabel().equals(comment.getId()))
            {
                holder.releasePlayer();
                AudioPlayer.PlaybackListener listener = holder.adapter.audioPlayer.listener;
                if (listener != null) {
                    listener.onPlaybackChanged(); //reset player state
                    holder.adapter.audioPlayer.listener = null;
                }
                // The next item that takes the player can use this reset to zero this row's seek
                // bar, re-check its toggle and hide its loading bar.
                holder.adapter.audioPlayer.listener = new ResetPlayerAction(holder);
            }

            // A "Play" label leads to a fresh load, while a label equal to this comment's id means
            // its audio is already set and only needs to resume.
            if (holder.adapter.audioPlayer.getButtonLabel().equals("Play")) {
                holder.mediaUri = Uri.parse(comment.getAudioUrl()); //parse audio url into uri
                // From here on, the label holds the comment id and marks which item owns the
                // player.
                holder.adapter.audioPlayer.buttonLabel = comment.getId();
                Uri audioUri = holder.mediaUri;
                Context context = holder.adapter.context;
                holder.adapter.audioPlayer.mediaPlayer.setAudioStreamType(3);
                // If setDataSource throws, the steps after it are skipped silently, so the toggle
                // stays visible and no loading bar appears.
                try {
                    holder.adapter.audioPlayer.mediaPlayer.setDataSource(context, audioUri);

                    holder.binding.likeToggle.setChecked(false);
                    // prepareAsync returns at once, so the toggle is hidden and the loading bar
                    // shown while preparation runs.
                    holder.adapter.audioPlayer.mediaPlayer.prepareAsync();
                    holder.binding.likeToggle.setVisibility(View.GONE);
                    holder.binding.loadingBar.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }

                // CommentPlayerListener receives this holder and the context and reacts once
                // preparation completes.
                holder.adapter.audioPlayer.mediaPlayer.setOnPreparedListener(new CommentPlayerListener(holder,context));

            } else if (holder.adapter.audioPlayer.getButtonLabel().equals(comment.getId())) {
                // This resumes the loaded audio from its current position without preparing it
                // again.
                holder.adapter.audioPlayer.mediaPlayer.start();
            }
        }else{
            // A pause happens only when this comment owns the player and it is playing, so a
            // checked toggle on any other row leaves the audio alone.
            if(holder.adapter.audioPlayer.getButtonLabel().equals(comment.getId()) && holder.adapter.audioPlayer.mediaPlayer.isPlaying()){
                holder.adapter.audioPlayer.mediaPlayer.pause();
            }

        }

        // The listener is set on every tap, so a finished track resets the row that was tapped
        // last.
        holder.adapter.audioPlayer.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(holder));
    }
}
