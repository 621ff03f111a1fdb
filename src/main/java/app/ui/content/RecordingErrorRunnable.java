package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

// Run on the main thread when the recorder fails: says so and offers the start button again.
public final class RecordingErrorRunnable implements Runnable {
    public final RecordingFragment fragment;

    public RecordingErrorRunnable(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.binding != null && fragment.isAdded()) {
            app.util.ImageBindingAdapters.showToast(fragment.getActivity(), R.string.something_went_wrong_Please_try_again);
            fragment.binding.deleteLayout.setVisibility(View.GONE);
            fragment.binding.cancelLayout.setVisibility(View.VISIBLE);
        }
    }
}
