/*
 * Observes user campaign data requested from the home screen, using a source string fixed at
 * construction. When the loaded data has a description, a GigDemotedBottomSheet is shown holding
 * that data, with the source as its url. When the description is null, a please-upload-content
 * toast appears instead. A failed result shows a retry toast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserCampaignData;

import app.ui.content.GigDemotedBottomSheet;
import app.util.ImageBindingAdapters;

public final class HomeCampaignDataObserver implements Observer {

    public final HomeActivityV3 activity;
    /**
     * Only copied into the sheet's url field; it is not read anywhere else here.
     */
    public final String source;

    public HomeCampaignDataObserver(HomeActivityV3 activity, String source) {
        this.activity = activity;
        this.source = source;
    }


    @Override
    public final void onChanged(Object o) {
        HomeActivityV3 activity = this.activity;
        String source = this.source;
        Resource resource = (Resource) o;
        // status ordinal 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ImageBindingAdapters.showToast(activity,
                        activity.getString(R.string.something_went_wrong_Please_try_again));
            }
        } else if (((UserCampaignData) resource.getData()).getDescription() != null) {
            UserCampaignData data = (UserCampaignData) resource.getData();
            GigDemotedBottomSheet sheet = new GigDemotedBottomSheet();
            sheet.campaignData = data;
            sheet.url = source;
            ImageBindingAdapters.showBottomSheet(activity, sheet);
        } else {
            ImageBindingAdapters.showToast(activity, activity.getString(R.string.please_upload_content_toast));
        }
    }
}
