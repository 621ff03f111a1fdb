/*
 * Runs the page-selected handler for page 0 so the first image's title and description appear.
 */
package app.ui.content;

public final class PageSelectTask implements Runnable {
    public final CampaignInfoFragment fragment;

    public PageSelectTask(CampaignInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The listener is built in initViews, so before then nothing happens.
        if (fragment.pageChangeListener != null) fragment.pageChangeListener.onPageSelected(0);
    }
}
