package app.core.creator.ui.listener;

import androidx.lifecycle.Observer;

import com.velverex.data.model.user.UserPojo;

// Keeps the stored user of the create-channel screen observed, so it follows the preferences; nothing to do on a change
public final class UserObserver implements Observer<UserPojo> {

    public static final UserObserver INSTANCE = new UserObserver();

    @Override
    public final void onChanged(UserPojo user) {
    }
}
