/*
 * Fills an enrollment bottom sheet from a campaign resource once it arrives with the success
 * status. The title and description are copied into the sheet's bound views, and the action button
 * reads either a tour prompt or an enrollment prompt. Any other status leaves the sheet untouched.
 */
package app.ui.content;

import android.text.TextUtils;

import app.ui.binding.UnderlineTextButtonsBinding;
import com.velverex.creator.R;
import com.velverex.data.model.CampaignData;
import com.velverex.data.model.Resource;

public final class CampaignDataObserver implements androidx.lifecycle.Observer {
    public final EnrollmentBottomSheet sheet;

    public CampaignDataObserver(final EnrollmentBottomSheet pEnrollmentBottomSheet) {
        this.sheet = pEnrollmentBottomSheet;
    }

    @Override
    public final void onChanged(final Object o) {
        EnrollmentBottomSheet sheet = this.sheet;
        Resource resource = (Resource) o;
        // ordinal 0 is the success status
        if (resource.getStatus().ordinal() == 0) {
            CampaignData data = (CampaignData) resource.getData();
            // An empty or null title keeps whatever the layout already shows and also leaves the
            // sheet's stored campaign title unchanged.
            if (!TextUtils.isEmpty(data.getTitle())) {
                ((UnderlineTextButtonsBinding) sheet.binding).titleText.setText(data.getTitle());
                sheet.campaignTitle = data.getTitle();
            }
            if (!TextUtils.isEmpty(data.getDescription())) {
                ((UnderlineTextButtonsBinding) sheet.binding).descriptionText.setText(((CampaignData) resource.getData()).getDescription());
            }
            // The enrolled flag picks the button label, so users who are already enrolled are
            // offered a tour instead of enrolling again.
            if (((CampaignData) resource.getData()).getIsEnrolled()) {
                ((UnderlineTextButtonsBinding) sheet.binding).actionButton.setText(sheet.getString(R.string.take_a_tour));
            } else {
                ((UnderlineTextButtonsBinding) sheet.binding).actionButton.setText(sheet.getString(R.string.enroll_now));
            }
        }
    }
}
