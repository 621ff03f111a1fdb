/*
 * Merges a refreshed user into the stored user, saves it, and reports missing campaign data to
 * Crashlytics as a non-fatal exception. Six fields are copied, and nothing happens when either the
 * stored or the incoming user is null.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesStore;

public final class UserUpdateObserver implements Observer {
    public final HomeChannelFragment viewModelOwner;

    public UserUpdateObserver(HomeChannelFragment homeChannelFragment) {
        this.viewModelOwner = homeChannelFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeChannelFragment homeChannelFragment = this.viewModelOwner;
        UserPojo userPojo = (UserPojo) obj;
        UserPojo user = ((PreferencesStore) homeChannelFragment.sessionProvider).getUser();
        if (user != null && userPojo != null) {
            // Each field is copied as it is, so a null in the incoming user replaces the stored
            // value.
            user.setCampaignData(userPojo.getCampaignData());
            user.setName(userPojo.getName());
            user.setProfileUrl(userPojo.getProfileUrl());
            user.setRoles(userPojo.getRoles());
            user.setChannelMetric(userPojo.getChannelMetric());
            user.setInfo(userPojo.getInfo());
            ((PreferencesStore) homeChannelFragment.sessionProvider).saveUser(user);

            // Checked after saving, so the user is stored even when the campaign data or its badge
            // id is missing.
            if (userPojo.getCampaignData() == null || userPojo.getCampaignData().getBadgeId() == null) {
                // The message carries the incoming user id, so a report for user 42 reads
                // "Campaign Data null user id = 42".
                FirebaseCrashlytics.getInstance().recordException(new Exception("Campaign Data null user id = " + userPojo.getUserId()));
            }
        }
    }
}
