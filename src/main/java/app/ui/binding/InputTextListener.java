/*
 * Copies the text typed into an OTP binding's inputEdit into the view model's otp LiveData each
 * time the library reports that the text changed.
 */
package app.ui.binding;

import app.content.AuthViewModel;

public class InputTextListener implements androidx.databinding.InverseBindingListener {
    public final OtpVerificationBinding binding;

    public InputTextListener(OtpVerificationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.inputEdit);
        AuthViewModel viewModel = binding.viewModel;
        boolean isvViewModelJavaLangObjectNull = (viewModel) != (null);
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        if (isvViewModelJavaLangObjectNull) {
            viewModelOtp = viewModel.otp;
            boolean isvViewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
            if (isvViewModelOtpJavaLangObjectNull) {
                viewModelOtp.setValue((newValue));
            }
        }
    }
}
