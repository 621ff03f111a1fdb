/*
 * Runnable that sets the recording screen's hint text to the recording-on string; it reads the
 * activity, so it must run while the fragment is attached.
 */
package app.ui.content;

import com.velverex.creator.R;

public final class RecordingTextUpdater implements Runnable {
    
    public final RecordingFragment owner;

    public RecordingTextUpdater(RecordingFragment fragment) { owner = fragment; }

    @Override
    public final void run() {
        RecordingFragment dialogFragment = this.owner;
        dialogFragment.binding.hintText.setText(dialogFragment.getActivity().getString(R.string.recording_on));
    }
}
