package app.ui.content;

import app.comments.Callback;

/**
 * A callback that closes the bottom sheet once the result arrives
 */
public final class ContestDetailCallback implements Callback {
    public final ContentActionBottomSheet fragment;

    /**
     * Constructor
     *
     * @param fragment is the bottom sheet to dismiss
     */
    public ContestDetailCallback(final ContentActionBottomSheet fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onResult(final Object o) {

        fragment.dismiss();
    }
}
