package app.ui.content;

import app.content.AuthViewModel;
import app.storage.PreferencesStore;
import app.data.remote.UserCallback;
import app.data.remote.UserRepository;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import java.util.Objects;

public final class ProfileUpdateResourceObserver implements m.q.y_2 {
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
            if (ordinal == 1 && owner.n() != null) {
                n.h.c.m.r.a.r0.i2(owner.n(), resource.getMessage());
            }
        } else {
            String str4 = str2 + str3;
            AuthViewModel authViewModel = (AuthViewModel) owner.viewModel;
            UserPojo user = ((PreferencesStore) authViewModel.preferences).getUser();
            user.setAddress(str);
            user.setSecondaryPhoneNumber(str4);
            UserRepository userRepository = (UserRepository) authViewModel.userRepository;
            Objects.requireNonNull(userRepository);
            final m.q.x_2 mutableLiveData = new m.q.x_2<>(Resource.Companion.loading(null));
            userRepository.api.updateUser(user).U(new UserCallback(userRepository, mutableLiveData));
            mutableLiveData.observe(owner.H(), new ResourceStatusObserver(owner));
        }
    }

    public ProfileUpdateResourceObserver(UserDetailsSheet userDetailsSheet, String str, String str2, String str3) {
        this.owner = userDetailsSheet;
        this.address = str;
        this.phoneCode = str2;
        this.phoneNumber = str3;
    }
}
