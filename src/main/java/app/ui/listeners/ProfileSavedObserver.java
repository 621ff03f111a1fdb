package app.ui.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.EditProfileActivity;
import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesStore;

// The server took the edited profile: the stored user gets the new name, email and picture, and the screen closes
public final class ProfileSavedObserver implements Observer<UserPojo> {

    public final EditProfileActivity activity;

    public ProfileSavedObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserPojo savedUser) {
        if (savedUser == null) {
            return;
        }
        EditProfileActivity activity = this.activity;
        UserPojo user = activity.user;
        user.setName(activity.binding.editName.getText().toString().trim());
        String email = activity.binding.email.getText().toString().trim();
        user.setEmail(TextUtils.isEmpty(email) ? null : email);
        ((PreferencesStore) activity.appPrefs).saveUser(user);
        activity.analytics.logSettingsEvent("Settings_ProfileUpdated");
        Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
