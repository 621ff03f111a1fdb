/*
 * Handles the know-more tap on the gig-demoted sheet. It dismisses the sheet, opens the creator
 * badge screen and logs the tap with the campaign description and the "know_more_about_ranking"
 * action.
 */
package app.ui.content;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.ui.activities.CreatorBadgeActivity;

public final class GigDemotedClickListener implements View.OnClickListener {
    public final GigDemotedBottomSheet fragment;

    @Override
    public final void onClick(View it) {
        GigDemotedBottomSheet fragment = this.fragment;
        fragment.dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), CreatorBadgeActivity.class));
        fragment.analytics.logActionButtonClicked("GigDemotedBottomSheet", fragment.campaignData.getDescription(), "know_more_about_ranking");
    }

    public GigDemotedClickListener(GigDemotedBottomSheet fragment) {
        this.fragment = fragment;
    }
}
