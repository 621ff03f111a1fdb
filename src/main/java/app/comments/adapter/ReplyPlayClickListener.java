/*
 * Handles a tap on a reply's play control, using the same AudioPlayer pattern as comment rows but
 * with reply bindings. An unchecked toggle takes the play path. If the player is busy or labelled
 * for another item, it is released, the old reset listener runs, and this reply registers its own
 * reset. A "Play" label then loads the reply's audio asynchronously, while a label equal to the
 * reply id resumes it. A checked toggle only pauses this reply.
 */
package app.comments.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.velverex.data.model.databaseEntity.CommentReply;

import app.misc.AudioPlayer;

public final class ReplyPlayClickListener implements View.OnClickListener {
    public final ReplyAdapter.ReplyViewHolder holder;
    public final CommentReply reply;

    public ReplyPlayClickListener(ReplyAdapter.ReplyViewHolder holder, CommentReply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        AudioPlayer player = holder.adapter.audioPlayer;
        // The shared MediaPlayer is created on first use and kept on the adapter's AudioPlayer for
        // later taps.
        if(player.mediaPlayer == null){
            player.mediaPlayer = new MediaPlayer();
        }
        if(!holder.binding.likeToggle.isChecked()){
            // Busy playback or ownership by another item makes this reply take over, after the
            // previous owner's UI has been reset.
            if (holder.adapter.audioPlayer.mediaPlayer.isPlaying() || !holder.adapter.audioPlayer.getButtonLabel().equals(reply.getId())) {

                holder.releasePlayer();
                AudioPlayer.PlaybackListener listener = holder.adapter.audioPlayer.listener;
                if (listener != null) {
                    listener.onPlaybackChanged(); //reset player state
                    holder.adapter.audioPlayer.listener = null;
                }
                // This reset later zeroes this reply's seek bar, re-checks its toggle and hides
                // its loading progress.
                holder.adapter.audioPlayer.listener = new ResetReplyProgressAction(holder);
            }

            // A "Play" label leads to a fresh load, while the reply's own id as label means its
            // audio is loaded already.
            if (holder.adapter.audioPlayer.getButtonLabel().equals("Play")){

                holder.mediaUri = Uri.parse(reply.getAudioUrl()); //parse audio url into uri
                // The reply id now marks this reply as the owner of the player.
                holder.adapter.audioPlayer.buttonLabel = reply.getId();
                Uri audioUri = holder.mediaUri;
                Context context = holder.adapter.context;
                holder.adapter.audioPlayer.mediaPlayer.setAudioStreamType(3);
                // If setDataSource throws, the toggle and progress changes below are skipped and
                // no error is shown.
                try {
                    holder.adapter.audioPlayer.mediaPlayer.setDataSource(context, audioUri);
                    holder.binding.likeToggle.setChecked(false);
                    // Preparation runs in the background, so the toggle is swapped for the loading
                    // indicator until it finishes.
                    holder.adapter.audioPlayer.mediaPlayer.prepareAsync();
                    holder.binding.likeToggle.setVisibility(View.GONE);
                    holder.binding.loadingProgress.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }

                // ReplyPlayerListener takes over once the prepared callback fires.
                holder.adapter.audioPlayer.mediaPlayer.setOnPreparedListener(new ReplyPlayerListener(holder,context));

            } else if (holder.adapter.audioPlayer.getButtonLabel().equals(reply.getId())) {

                // This resumes the loaded reply from where it stopped.
                holder.adapter.audioPlayer.mediaPlayer.start();
            }
        } else {
            // The pause applies only when this reply owns the player and audio is actually
            // playing.
            if (holder.adapter.audioPlayer.getButtonLabel().equals(reply.getId()) && holder.adapter.audioPlayer.mediaPlayer.isPlaying()) {
                holder.adapter.audioPlayer.mediaPlayer.pause();
            }
        }
        // The listener is reinstalled on each tap, so completion resets the reply row tapped most
        // recently.
        holder.adapter.audioPlayer.mediaPlayer.setOnCompletionListener(new ReplyPlaybackCompletionListener(holder));
    }
}
