/*
 * On a true Boolean update, logs the user out from the home channel screen. It marks the session's
 * loggedIn LiveData false, opens the login screen, clears the session, shows a logged-out toast
 * and closes the current screen. A false update does nothing.
 */
package app.ui.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.comment.audio.DashboardViewModel;
import app.misc.CountFormatter;
import app.storage.PreferencesStore;
import com.velverex.creator.R;
import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;

import java.util.Objects;

public final class LogoutObserver implements Observer {
    public final HomeChannelFragment fragment;

    public LogoutObserver(HomeChannelFragment homeChannelFragment) {
        this.fragment = homeChannelFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeChannelFragment homeChannelFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(homeChannelFragment);
        if (bool.booleanValue()) {
            MutableLiveData<Boolean> mutableLiveData = ((PreferencesStore) ((DashboardViewModel) homeChannelFragment.viewModel).sessionManager).loggedIn;
            // loggedIn may be null, so it is checked first. postValue can be called from any
            // thread and delivers the value on the main thread.
            if (mutableLiveData != null) {
                mutableLiveData.postValue(Boolean.FALSE);
            }
            homeChannelFragment.startActivity(ScreenIntents.loginIntent(homeChannelFragment.requireActivity()));
            CountFormatter.clearSession(homeChannelFragment.sessionProvider);
            ImageBindingAdapters.showToast(homeChannelFragment.requireActivity(), R.string.you_have_been_logged_out);
            homeChannelFragment.closeScreen();
        }
    }
}
