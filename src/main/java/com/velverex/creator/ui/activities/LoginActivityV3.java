package com.velverex.creator.ui.activities;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velverex.creator.R;

import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.FrameTextBinding;
import app.ui.content.LoginFragment;
import app.ui.content.OtpFragment;
import app.ui.content.PhoneEntryFragment;
import app.util.ImageBindingAdapters;

// Log in: the first screen (language, login), then the phone number, then the OTP; the fragments share the
// activity's AuthViewModel.
public class LoginActivityV3 extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_v3;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (AuthViewModel) ViewModelProviders.of(this, navigator).get(AuthViewModel.class);
    }

    @Override
    public void initViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            ImageBindingAdapters.addFragment(this, LoginFragment.class, "LoginFragmentV3", R.id.fragment_container);
        }
    }

    @Override
    public void observeData() {

    }

    @Override
    public void onBackPressed() {
        // the steps replace each other without a back stack: back goes one step up
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (current instanceof OtpFragment) {
            ImageBindingAdapters.replaceFragment(this, PhoneEntryFragment.class, null, "EnterPhoneNumberFragmentV3",
                    R.id.fragment_container, false);
        } else if (current instanceof PhoneEntryFragment) {
            ImageBindingAdapters.replaceFragment(this, LoginFragment.class, null, "LoginFragmentV3",
                    R.id.fragment_container, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateConnectivity(Boolean isAvailable) {
        ((FrameTextBinding) binding).textView.setText(R.string.no_internet);
        ((FrameTextBinding) binding).textView.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent componentHolder = (ServiceComponent) providerHolder;

        session = componentHolder.settingsProvider.get();
        prefs = componentHolder.buildServiceMap();
        analytics = componentHolder.networkStatusProvider.get();
        navigator = componentHolder.buildServiceMap();
    }
}
