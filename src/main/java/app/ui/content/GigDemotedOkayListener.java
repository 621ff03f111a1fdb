/*
 * Handles the campaign sheet's main button, choosing its action by the same filter comparison that
 * picked the button label in setupViews.
 */
package app.ui.content;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.ui.activities.UploadContentActivity;

public final class GigDemotedOkayListener implements View.OnClickListener {
    public final GigDemotedBottomSheet owner;

    public GigDemotedOkayListener(GigDemotedBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GigDemotedBottomSheet owner = this.owner;
        // With "DEMOTED" the sheet only closes; any other filter also opens the upload screen from
        // the owner's activity and logs the action as create_new_content instead of okay_button.
        if (owner.filter.equals("DEMOTED")) {
            owner.dismiss();
            owner.analytics.logActionButtonClicked("GigDemotedBottomSheet", owner.campaignData.getDescription(), "okay_button");
        } else {
            owner.dismiss();
            owner.startActivity(new Intent(owner.getActivity(), UploadContentActivity.class));
            owner.analytics.logActionButtonClicked("GigDemotedBottomSheet", owner.campaignData.getDescription(), "create_new_content");
        }

    }
}
