package app.ui.content;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final LyricsSheet fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment that handles the listener
     */
    public ReloadClickListener(final LyricsSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.reload();
    }
}
