/*
 * Runnable that hides the ShareBottomSheet's progress bar (8 is View.GONE) and then dismisses the
 * sheet, in that order.
 */
package app.ui.content;

import app.ui.binding.ListItemBinding2;

public final class HideAndRefreshRunnable implements Runnable {
    public final ShareBottomSheet fragment;

    public HideAndRefreshRunnable(ShareBottomSheet shareBottomSheet) {
        this.fragment = shareBottomSheet;
    }

    @Override
    public final void run() {
        ShareBottomSheet shareBottomSheet = this.fragment;
        ((ListItemBinding2) shareBottomSheet.binding).progressBar.setVisibility(8);
        shareBottomSheet.dismiss();
    }
}
