package app.ui.binding;

import app.content.AuthViewModel;

public class InputTextListener implements m.k.f {
    public final OtpVerificationBinding binding;

    public InputTextListener(OtpVerificationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a() {
        String newValue = l.a.a.b.k.j0.N(binding.otpInput);
        AuthViewModel viewModel = binding.mViewModel;
        boolean isvViewModelJavaLangObjectNull = (viewModel) != (null);
        m.q.x_2<java.lang.String> viewModelOtp = null;
        if (isvViewModelJavaLangObjectNull) {
            viewModelOtp = viewModel.otp;
            boolean isvViewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
            if (isvViewModelOtpJavaLangObjectNull) {
                viewModelOtp.setValue((newValue));
            }
        }
    }
}
