/*
 * Closes the campaign sheet from its cross button and logs the dismissal with the campaign
 * description and "cross_button" as the source.
 */
package app.ui.content;

import android.view.View;

public final class GigDemotedCloseListener implements View.OnClickListener {
    public final GigDemotedBottomSheet owner;

    public GigDemotedCloseListener(GigDemotedBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GigDemotedBottomSheet owner = this.owner;
        // The sheet is dismissed first; the owner's analytics and campaign data are still read
        // afterwards.
        owner.dismiss();
        owner.analytics.logPopupDismissed("GigDemotedBottomSheet", owner.campaignData.getDescription(), "cross_button");
    }
}
