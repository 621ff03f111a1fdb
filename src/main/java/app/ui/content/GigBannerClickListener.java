/*
 * Handles taps on a gig banner's parent layout. When the banner has a non-empty deep link, it logs
 * the click with banner and channel ids. It then stores the link in AppConstants.preferencesName
 * and asks the home activity to handle it. The fragment's loginListener must be a HomeActivityV3.
 */
package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.user.GigBannerPojo;

import app.auth.OnLoginSuccessListener;
import app.storage.AppConstants;
import app.storage.PreferencesStore;

import java.util.Objects;

public class GigBannerClickListener implements OnItemChildClickListener {
    public final HomeChannelFragment parentFragment;

    public GigBannerClickListener(HomeChannelFragment fragment) {
        this.parentFragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view of the banner are ignored.
        if (view.getId() == R.id.GigBannerParentLayout) {
            GigBannerPojo objBannerData = (GigBannerPojo) adapter.getData().get(position);
            // A null or empty deep link skips both the event and navigation.
            if (objBannerData.getDeeplink() != null && !objBannerData.getDeeplink().isEmpty()) {
                this.parentFragment.analytics.logTrackedEvent("Gig", "Channel_GigsBannerClicked", new String[]{"BannerTitle", "BannerType", "BannerID", "ChannelID"}, new String[]{objBannerData.getHeadText(), objBannerData.getType(), String.valueOf(objBannerData.getObjectId()), String.valueOf(((PreferencesStore) this.parentFragment.sessionProvider).getChannelDetails().getChannelId())});
                OnLoginSuccessListener listener = this.parentFragment.loginListener;
                String deeplink = objBannerData.getDeeplink();
                // Throws ClassCastException if the listener is not a HomeActivityV3;
                // requireNonNull then rejects null.
                HomeActivityV3 activity = (HomeActivityV3) listener;
                Objects.requireNonNull(activity);
                // handleDeepLink takes no argument and reads the link from this static field, so
                // the field must be set before the call.
                AppConstants.preferencesName = deeplink;
                if (deeplink != null) {
                    activity.handleDeepLink();
                }
            }
        }

    }
}
