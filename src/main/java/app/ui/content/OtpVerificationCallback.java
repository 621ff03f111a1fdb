/*
 * Observer for an OTP verification request. On success it hands control back through
 * OtpFragment.onOtpVerified. On error it shows a toast chosen by whether a response came back,
 * then hides progress, re-enables the secondary button, resets the view model's progress and
 * clears the verifying flag so the user can try again.
 */
package app.ui.content;

import com.velverex.creator.R;
import com.velverex.data.model.OtpVerificationResponse;
import app.content.AuthViewModel;
import app.ui.binding.InputFormBinding;
import app.ui.callback.ResourceObserver;

public class OtpVerificationCallback extends ResourceObserver<OtpVerificationResponse> {
    public final OtpFragment otpFragment;
    
    public OtpVerificationCallback( OtpFragment otpFragment) {
        this.otpFragment = otpFragment;
    }
    
    @Override
    public void onSuccess( final OtpVerificationResponse otpVerificationResponse) {
        this.otpFragment.onOtpVerified();
    }
    
    @Override
    public void onError( OtpVerificationResponse otpVerificationResponse, final String s) {
        // A non-null response means the server answered, and this is reported as a wrong OTP; null
        // is reported as a generic failure.
        if (otpVerificationResponse != null) {
            app.util.ImageBindingAdapters.showToast(this.otpFragment.getActivity(), this.otpFragment.getString(R.string.wrong_OTP_please_enter_the_correct_OTP));
        }
        else {
            app.util.ImageBindingAdapters.showToast(this.otpFragment.getActivity(), this.otpFragment.getString(R.string.something_went_wrong_Please_try_again));
        }
        // These reset steps run in both error cases, so the form is usable again whichever toast
        // was shown.
        this.otpFragment.hideProgress();
        ((InputFormBinding) this.otpFragment.binding).secondaryButton.setEnabled(true);
        ((AuthViewModel) this.otpFragment.viewModel).setProgress(1);
        otpFragment.verifying = false;
    }
}
