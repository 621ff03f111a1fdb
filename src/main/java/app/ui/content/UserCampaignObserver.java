/*
 * Copies campaign data, name and profile URL from an updated user into the stored user and saves
 * it back. Nothing is written if either user is null.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesStore;

public final class UserCampaignObserver implements Observer {
    public final WithdrawFragment fragment;

    public UserCampaignObserver(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WithdrawFragment withdrawFragment = this.fragment;
        UserPojo userPojo = (UserPojo) obj;
        UserPojo user = ((PreferencesStore) withdrawFragment.userSession).getUser();
        if (user != null && userPojo != null) {
            // Only these three fields are overwritten, so other stored fields such as roles stay
            // as they were.
            user.setCampaignData(userPojo.getCampaignData());
            user.setName(userPojo.getName());
            user.setProfileUrl(userPojo.getProfileUrl());
            ((PreferencesStore) withdrawFragment.userSession).saveUser(user);
        }
    }
}
