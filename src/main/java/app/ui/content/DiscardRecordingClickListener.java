/*
 * Asks for confirmation before a recording in RecordingFragment is discarded, with the message and
 * the yes and no labels taken from string resources.
 */
package app.ui.content;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velverex.creator.R;

public final class DiscardRecordingClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    @Override
    public final void onClick(View view) {
        RecordingFragment recordingFragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(recordingFragment.getActivity());
        String string = recordingFragment.getResources().getString(R.string.are_you_sure_you_want_to_discard_recording);
        builder.setMessage(string);
        // Only the positive button runs the discard, through RecordingDiscardListener holding the
        // fragment; the negative button reuses the single shared DismissDialogListener2.INSTANCE.
        builder.setPositiveButton(recordingFragment.getResources().getString(R.string.yes), new RecordingDiscardListener(recordingFragment));
        builder.setNegativeButton(recordingFragment.getResources().getString(R.string.no), DismissDialogListener2.INSTANCE);
        builder.create().show();
    }

    public DiscardRecordingClickListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }
}
