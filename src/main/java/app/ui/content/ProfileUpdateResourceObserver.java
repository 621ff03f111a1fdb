/*
 * Observer for UserDetailsSheet that acts once a first request succeeds. It writes the entered
 * address and phone into the stored user and sends that user to the update endpoint. The three
 * values are fixed when the observer is built. ResourceStatusObserver watches the follow-up, and
 * an error from the first request is shown as a toast with the resource's message.
 */
package app.ui.content;

import app.content.AuthViewModel;
import app.storage.PreferencesStore;
import app.data.remote.UserCallback;
import app.data.remote.UserRepository;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import java.util.Objects;

public final class ProfileUpdateResourceObserver implements androidx.lifecycle.Observer {
    public final UserDetailsSheet owner;
    public final String address;
    public final String phoneCode;
    public final String phoneNumber;

    @Override
    public final void onChanged(Object obj) {
        UserDetailsSheet owner = this.owner;
        String str = this.address;
        String str2 = this.phoneCode;
        String str3 = this.phoneNumber;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            // The toast needs an attached activity, so it is skipped once the sheet has left it;
            // any other status does nothing.
            if (ordinal == 1 && owner.getActivity() != null) {
                app.util.ImageBindingAdapters.showToast(owner.getActivity(), resource.getMessage());
            }
        } else {
            // The secondary number is the code and the number joined with nothing between them.
            // For example, "+1" and "5550100" give "+15550100".
            String str4 = str2 + str3;
            AuthViewModel authViewModel = (AuthViewModel) owner.viewModel;
            UserPojo user = ((PreferencesStore) authViewModel.preferences).getUser();
            user.setAddress(str);
            user.setSecondaryPhoneNumber(str4);
            UserRepository userRepository = (UserRepository) authViewModel.userRepository;
            Objects.requireNonNull(userRepository);
            // The user is updated and sent before the server replies. UserCallback receives this
            // same live data, and ResourceStatusObserver watches it for the sheet's view
            // lifecycle.
            final androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
            userRepository.api.updateUser(user).enqueue(new UserCallback(userRepository, mutableLiveData));
            mutableLiveData.observe(owner.getViewLifecycleOwner(), new ResourceStatusObserver(owner));
        }
    }

    public ProfileUpdateResourceObserver(UserDetailsSheet userDetailsSheet, String str, String str2, String str3) {
        this.owner = userDetailsSheet;
        this.address = str;
        this.phoneCode = str2;
        this.phoneNumber = str3;
    }
}
