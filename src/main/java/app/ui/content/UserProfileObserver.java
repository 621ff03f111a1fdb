/*
 * Merges profile fields from an updated user into the user stored in preferences, reached through
 * the fragment's binding3 field, and saves the result back.
 */
package app.ui.content;

import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesStore;

public final class UserProfileObserver implements androidx.lifecycle.Observer {
    
    public final ContentListFragment4 owner;

    public UserProfileObserver(ContentListFragment4 fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object newUserObj) {
        ContentListFragment4 dialogFragment = this.owner;
        UserPojo newUser = (UserPojo) newUserObj;
        UserPojo currentUser = ((PreferencesStore) dialogFragment.binding3).getUser();
        // Only the name, profile URL, roles, channel metric and info are copied, so other stored
        // fields keep their values; nothing is saved if either user is null.
        if (currentUser != null && newUser != null) {
            currentUser.setName(newUser.getName());
            currentUser.setProfileUrl(newUser.getProfileUrl());
            currentUser.setRoles(newUser.getRoles());
            currentUser.setChannelMetric(newUser.getChannelMetric());
            currentUser.setInfo(newUser.getInfo());
            ((PreferencesStore) dialogFragment.binding3).saveUser(currentUser);
        }
    }
}
