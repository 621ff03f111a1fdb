package app.ui.content;

import com.velverex.creator.R;

public final class RecordingTextUpdater implements Runnable {
    
    public final LyricsDialogFragment owner;

    public RecordingTextUpdater(LyricsDialogFragment fragment) { owner = fragment; }

    @Override
    public final void run() {
        LyricsDialogFragment dialogFragment = this.owner;
        dialogFragment.binding.recordingStatus.setText(dialogFragment.getActivity().getString(R.string.recording_on));
    }
}
