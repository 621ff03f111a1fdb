/*
 * Handles taps inside a background-music list row, either to preview a track or to choose it. A
 * preview loads the track's URL into the sheet's shared MediaPlayerHelper player and prepares it
 * asynchronously. Choosing a track logs an analytics event, shows a lazily built progress dialog,
 * makes sure the music directory exists, records the choice on the sheet and hands the download to
 * a background pool as a MusicDownloadTask. Everything goes through fields of the owning
 * BackgroundMusicSheet, which must have its binding, view model, helper and analytics set up
 * first.
 */
package app.ui.content;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.BackgroundMusic;
import com.velverex.data.model.channel.ChannelDetails;

import java.io.File;
import java.io.IOException;

import app.ui.binding.ListScreenBinding2;
import app.content.ContentCreationViewModel;
import app.misc.AppOpenManager;
import app.ui.base.TaskExecutor;
import app.music.player.MediaCompletionListener;
import app.music.player.MediaPlayerHelper;
import app.music.player.MediaPreparedListener;

public final class MusicItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    /**
     * Sheet that owns the list, the player helper, the dialog and the selected track.
     */
    public final BackgroundMusicSheet musicSheet;

    public MusicItemClickListener(BackgroundMusicSheet musicSheet) {
        this.musicSheet = musicSheet;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        BackgroundMusicSheet owner = this.musicSheet;
        // The row's position indexes the adapter's current data to get the track.
        BackgroundMusic musicEntity = (BackgroundMusic) adapter.getData().get(position);
        switch (view.getId()) {
            // The play button and the title view both start a preview of the same track.
            case R.id.play_button:
            case androidx.core.R.id.title:
                ((ListScreenBinding2) owner.binding).progressBar.setVisibility(View.VISIBLE);
                MediaPlayerHelper helper = owner.mediaPlayerHelper;
                String audioUrl = musicEntity.getAudioUrl();
                // The seek bar runs in percent, so a progress of 50 gives a volume of 0.5 for both
                // channels.
                float volume = ((ListScreenBinding2) owner.binding).seekBar.getProgress() / 100F;
                MediaPlayer player = helper.mediaPlayer;
                // One player is created on first use and then reused, so a later preview replaces
                // the earlier one. Errors from reset are ignored so that the new source can still
                // be set.
                if (player == null) {
                    helper.mediaPlayer = new MediaPlayer();
                } else {
                    try {
                        player.reset();
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // If the URL cannot be set, the failure is logged and reported to Crashlytics
                    // and the spinner is hidden. The break then skips configuring and preparing
                    // the player.
                    helper.mediaPlayer.setDataSource(audioUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("MediaPlayer init failed for input file " + audioUrl, e));
                    ((ListScreenBinding2) owner.binding).progressBar.setVisibility(View.GONE);
                    break;
                }
                helper.mediaPlayer.setVolume(volume, volume);
                helper.mediaPlayer.setAudioStreamType(3);
                // Looping keeps the preview repeating until the player is reset.
                helper.mediaPlayer.setLooping(true);
                helper.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(helper));
                helper.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(helper));
                // Preparation runs asynchronously, and the listeners set just above get the helper
                // to react when it finishes or playback completes.
                helper.mediaPlayer.prepareAsync();

                break;
            case R.id.select_button:
                // Keys and values are parallel arrays, and each key pairs with the value at the
                // same index. The channel fields come from the view model's cached channel, which
                // must already hold a value.
                owner.analytics.logTrackedEvent("Upload",
                        "AddMusicSelected",
                        new String[]{"MusicName", "Volume", ",ChannelName", "ChannelCategory", "ChannelID", "Source"},
                        new String[]{
                                musicEntity.getTitle(),
                                String.valueOf((float) ((ListScreenBinding2) owner.binding).seekBar.getProgress() / 100),
                                ((ChannelDetails) ((ContentCreationViewModel) owner.viewModel).channelCache.getValue()).getTitle(),
                                ((ChannelDetails) ((ContentCreationViewModel) owner.viewModel).channelCache.getValue()).getCategoryName(),
                                String.valueOf(((ChannelDetails) ((ContentCreationViewModel) owner.viewModel).channelCache.getValue()).getChannelId()),
                                AppOpenManager.getInstance().currentAdType
                        });

                // The dialog is built only once and reused on later selections. It cannot be
                // cancelled by back or an outside touch; only its negative button dismisses it.
                if (owner.progressDialog == null) {
                    owner.progressDialog = new ProgressDialog(owner.getActivity(), R.style.progressDialog);
                    owner.progressDialog.setIndeterminate(true);
                    owner.progressDialog.setProgressNumberFormat(null);
                    owner.progressDialog.setProgressPercentFormat(null);
                    owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    owner.progressDialog.setTitle(R.string.progress_dialog_loading);
                    owner.progressDialog.setCancelable(false);
                    owner.progressDialog.setOnCancelListener(dialog -> {
                        // Progress and message are cleared on cancel so that a reused dialog
                        // starts blank.
                        owner.progressDialog.setProgress(0);
                        owner.progressDialog.setMessage("");
                        owner.progressDialog.dismiss();
                    });
                    owner.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, owner.getString(R.string.progress_dialog_cancel), (dialog, which) -> dialog.dismiss());
                }
                owner.progressDialog.show();

                // Creates the target directory before the download starts. The result is ignored,
                // so a directory that already exists is fine.
                new File(owner.getMusicDirectory()).mkdirs();

                // Recorded on the sheet before the download is queued.
                owner.selectedMusic = musicEntity;
                // Download runs on a background executor
                TaskExecutor.getInstance().backgroundTaskPool.execute(new MusicDownloadTask(owner, musicEntity));
                break;
        }
    }
}
