package app.ui.content;

import android.view.View;

// Plays or pauses the audio being edited (its latest version).
public final class PlayPauseClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    public PlayPauseClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.togglePlayback(fragment.viewModel.getLastItemText());
    }
}
