package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base2.BaseFragment;
import app.ui.binding.UnderlineInputBinding;

// Enter the phone number (with its country code) and ask for the OTP; OtpStatusObserver opens OtpFragment once sent.
public class PhoneEntryFragment extends BaseFragment<UnderlineInputBinding, AuthViewModel> implements View.OnClickListener {

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_enter_phone_number_v3;
    }

    @Override
    public AuthViewModel createViewModel() {
        return ViewModelProviders.of(requireActivity(), prefs).get(AuthViewModel.class);
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public void initViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.saveButton.setOnClickListener(this);
        if (TextUtils.isEmpty(viewModel.countryCode.getValue())) {
            viewModel.countryCode.setValue("+91");
        }
        binding.getRoot().postDelayed(new FocusKeyboardRunnable2(this), 300);
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_otp) {
            String countryCode = viewModel.countryCode.getValue();
            String phoneNumber = viewModel.phoneNumber.getValue();
            // an Indian number has ten digits; the field allows up to 13 for other codes
            int minLength = "+91".equals(countryCode) ? 10 : 1;
            if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber) || !TextUtils.isDigitsOnly(phoneNumber)
                    || phoneNumber.length() < minLength) {
                showMessageRes(R.string.enter_valid_phone_number);
                return;
            }
            analytics.logTrackedEvent("Login", "Login_SendOTPClicked", new String[]{"CountryCode"}, new String[]{countryCode});
            viewModel.sendOtp().observe(getViewLifecycleOwner(), new OtpStatusObserver(this));
        }
    }
}
