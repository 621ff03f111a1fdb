/*
 * Drives the OTP screen from the login request's Resource status. Ordinal 0 hides the loader and
 * hands the user to the auth view model's onLoginSuccess with login type phone. Ordinal 1 resets
 * progress, re-enables the secondary button, hides the loader, shows an error toast, fires the
 * image view's click handler and logs Login_Failed. Ordinal 2 shows the loader.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.content.AuthViewModel;
import app.ui.binding.InputFormBinding;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;
import app.util.ImageBindingAdapters;

import java.util.Objects;

public final class LoginResultObserver2 implements Observer {
    public final OtpFragment fragment;

    public LoginResultObserver2(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OtpFragment otpFragment = this.fragment;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(otpFragment);
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            otpFragment.hideLoading();
            ((AuthViewModel) otpFragment.viewModel).onLoginSuccess(otpFragment.requireActivity(), (UserPojo) resource.getData(), otpFragment.automaticLogin, "phone");
        } else if (ordinal == 1) {
            ((AuthViewModel) otpFragment.viewModel).setProgress(0);
            ((InputFormBinding) otpFragment.binding).secondaryButton.setEnabled(true);
            otpFragment.hideLoading();
            ImageBindingAdapters.showToast(otpFragment.requireActivity(), "Error Logging in, try again");
            ((InputFormBinding) otpFragment.binding).imageView.callOnClick();
            // NumEnterType records whether the number was filled automatically or entered by hand,
            // read here before the flag is cleared below.
            otpFragment.analytics.logTrackedEvent("Login", "Login_Failed", new String[]{"NumEnterType", "loginType"}, new String[]{otpFragment.automaticLogin ? "Automatic" : "ManualEntered", "phone"});
        } else if (ordinal == 2) {
            otpFragment.showLoading();
        }
        // The automatic-login flag is cleared after every update, whatever its status, so later
        // updates report ManualEntered unless the flag is set again.
        otpFragment.automaticLogin = false;
    }
}
