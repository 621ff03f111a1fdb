/*
 * Shows the recording-paused hint on the fragment, skipping the update once its binding is gone or
 * the fragment is no longer added.
 */
package app.ui.content;

import com.velverex.creator.R;

public final class RecordingPausedRunnable implements Runnable {
    public final RecordingFragment fragment;

    @Override
    public final void run() {
        RecordingFragment fragment = this.fragment;
        if (fragment.binding != null && fragment.isAdded()) {
            fragment.binding.hintText.setText(fragment.getActivity().getString(R.string.recording_paused));
        }
    }

    public RecordingPausedRunnable(RecordingFragment fragment) {
        this.fragment = fragment;
    }
}
