/*
 * Undoes the last trim step on the trim audio screen. While more than one audio segment remains,
 * it drops the last one and reloads the new last segment's path as the input. The waveform and
 * playback are then refreshed from position 0 even when nothing was undone.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.ui.activities.TrimAudioActivity;

import java.util.List;

import app.audio.model.AudioSegment;
import app.comment.audio.ContentListViewModel;

public final class TrimAudioUndoClickListener implements View.OnClickListener {

    public final TrimAudioActivity activity;

    public TrimAudioUndoClickListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TrimAudioActivity trimAudioActivity = this.activity;
        ContentListViewModel contentListViewModel = (ContentListViewModel) trimAudioActivity.viewModel;
        AudioSegment segment;
        // The first segment is never removed; with one segment, nothing is undone.
        if (contentListViewModel.getItems().size() > 1) {
            contentListViewModel.getItems().remove(contentListViewModel.getItems().size() - 1);
            MutableLiveData<List<AudioSegment>> mutableLiveData = contentListViewModel.items;
            // Setting the same list back notifies observers, because removing an item in place
            // does not.
            mutableLiveData.setValue(mutableLiveData.getValue());
            segment = (AudioSegment) contentListViewModel.getItems().get(contentListViewModel.getItems().size() - 1);
        } else {
            segment = null;
        }
        AudioSegment itemToLoad = segment;
        if (itemToLoad != null) {
            trimAudioActivity.inputPath = itemToLoad.path;
            trimAudioActivity.reloadAudio();
        }
        trimAudioActivity.updateWaveform();
        trimAudioActivity.playbackPosition = 0;
        trimAudioActivity.updatePlayback();
    }
}
