/*
 * Updates the home channel screen from a changed user: the third button shows the formatted coin
 * count when campaign data exists, and the header is refreshed from the same user.
 */
package app.ui.content;

import com.velverex.data.model.user.UserPojo;

import app.misc.CountFormatter;
import app.ui.binding.HomeBinding;

import java.util.Objects;

public final class UserCoinsObserver implements androidx.lifecycle.Observer {
    
    public final HomeChannelFragment owner;

    public UserCoinsObserver(HomeChannelFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object obj) {
        HomeChannelFragment dialogFragment = this.owner;
        UserPojo userPojo = (UserPojo) obj;
        Objects.requireNonNull(dialogFragment);
        // A null user changes nothing, while a user without campaign data still refreshes the
        // header but keeps the old coin text.
        if (userPojo != null) {
            if (userPojo.getCampaignData() != null) {
                ((HomeBinding) dialogFragment.binding).thirdButton.setText(CountFormatter.format(userPojo.getCampaignData().getVelverexCoins()));
            }
            dialogFragment.updateHeader(userPojo);
        }
    }
}
