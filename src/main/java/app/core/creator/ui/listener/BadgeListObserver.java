package app.core.creator.ui.listener;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.CreatorBadgeActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.campaign.BadgesDataResponse;

import java.util.ArrayList;

// The creator badge levels into the list of the badge screen
public final class BadgeListObserver implements Observer<Resource<BadgesDataResponse>> {
    public final CreatorBadgeActivity activity;

    public BadgeListObserver(CreatorBadgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<BadgesDataResponse> resource) {
        // 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            BadgesDataResponse data = resource.getData();
            activity.badgeAdapter.onDataLoaded(data == null || data.getCampaignBadges() == null ? new ArrayList<>() : data.getCampaignBadges());
        } else if (ordinal == 1) {
            activity.badgeAdapter.showLoadingError();
        }
    }
}
