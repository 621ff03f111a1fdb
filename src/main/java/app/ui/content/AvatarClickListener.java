package app.ui.content;

import android.view.View;

// The recording screen's back arrow.
public final class AvatarClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public AvatarClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
