package app.ui.content;

import com.velverex.creator.R;

public final class RecordingPausedRunnable implements Runnable {
    public final LyricsDialogFragment fragment;

    @Override
    public final void run() {
        LyricsDialogFragment fragment = this.fragment;
        if (fragment.binding != null && fragment.isAdded()) {
            fragment.binding.statusText.setText(fragment.getActivity().getString(R.string.recording_paused));
        }
    }

    public RecordingPausedRunnable(LyricsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
