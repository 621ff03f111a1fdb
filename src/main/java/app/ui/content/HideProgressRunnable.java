/*
 * Runnable that hides the InviteAppsFragment's progress bar by setting its visibility to 8, which
 * is View.GONE.
 */
package app.ui.content;

import app.ui.binding.LoadingListBinding2;

public final class HideProgressRunnable implements Runnable {
    public final InviteAppsFragment fragment;

    public HideProgressRunnable(InviteAppsFragment inviteAppsFragment) {
        this.fragment = inviteAppsFragment;
    }

    @Override
    public final void run() {
        ((LoadingListBinding2) this.fragment.binding).progressBar.setVisibility(8);
    }
}
