package app.ui.content;

import com.velverex.creator.R;
import app.util.ImageBindingAdapters;

public final class ErrorMessageRunnable implements Runnable {
    public final RecordingFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is fragment that handles error message
     */
    public ErrorMessageRunnable(final RecordingFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void run() {
        //show error to user
        if ((fragment.binding != null) && fragment.isAdded() && fragment.getActivity() != null) {
            ImageBindingAdapters.showToast(fragment.getActivity(), R.string.something_went_wrong_Please_try_again);
        }
    }
}
