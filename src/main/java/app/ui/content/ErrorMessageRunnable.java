package app.ui.content;

import com.velverex.creator.R;
import n.h.c.m.r.a.r0;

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
        if ((fragment.binding != null) && fragment.I() && fragment.n() != null) {
            r0.h2(fragment.n(), R.string.something_went_wrong_Please_try_again);
        }
    }
}
