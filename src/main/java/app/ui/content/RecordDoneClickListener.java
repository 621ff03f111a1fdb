package app.ui.content;

import android.view.View;

// Finishing a recording: asks whether to go on and post it.
public final class RecordDoneClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public RecordDoneClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showPostConfirmation();
    }
}
