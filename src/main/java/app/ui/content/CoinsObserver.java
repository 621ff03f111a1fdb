/*
 * Shows the user's coin count, formatted by the count formatter, on the rewards screen's action
 * button whenever an updated user arrives.
 */
package app.ui.content;

import com.velverex.data.model.user.UserPojo;

import app.misc.CountFormatter;
import app.ui.binding.ListRefreshBinding;

import java.util.Objects;

public final class CoinsObserver implements androidx.lifecycle.Observer {
    
    public final RewardsFragment owner;

    public CoinsObserver(RewardsFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object obj) {
        RewardsFragment dialogFragment = this.owner;
        UserPojo userPojo = (UserPojo) obj;
        Objects.requireNonNull(dialogFragment);
        // A null user, or one without campaign data, leaves the button's current text unchanged.
        if (userPojo != null && userPojo.getCampaignData() != null) {
            ((ListRefreshBinding) dialogFragment.binding).actionButton.setText(CountFormatter.format(userPojo.getCampaignData().getVelverexCoins()));
        }
    }
}
