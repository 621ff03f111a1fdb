/*
 * Click handler on GigWinnerSheet that closes the sheet and posts "RewardFragment" to the
 * primaryQueue of the AppOpenManager instance. It also logs the click, with the winner's head
 * text, through the sheet's analytics.
 */
package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;

public final class ViewMoreGigsClickListener implements View.OnClickListener
{
    public final GigWinnerSheet fragment;

    @Override
    public final void onClick(View v) {
        GigWinnerSheet fragment = this.fragment;
        fragment.dismiss();
        AppOpenManager.getInstance().primaryQueue.setValue("RewardFragment");
        // winner must be set before any click, since its head text is read here after the sheet is
        // dismissed.
        fragment.analytics.logActionButtonClicked("GigWinnerBottomSheet", fragment.winner.getTextHead(), "view_more_gigs");
    }

    public ViewMoreGigsClickListener(GigWinnerSheet fragment) {
        this.fragment = fragment;
    }
}
