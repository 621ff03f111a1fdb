package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;

/**
 * This class handles the listener on create content
 */
public final class CreateContentClickListener implements View.OnClickListener {
    public final ContentListFragment2 fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment that handles listener
     */
    public CreateContentClickListener(final ContentListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {

        fragment.analytics.logSimpleEvent("Gig_CreateNewContentClicked");
        AppOpenManager.getInstance().primaryQueue.setValue("RewardFragment");
    }
}
