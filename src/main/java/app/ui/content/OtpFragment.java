package app.ui.content;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.velverex.creator.R;
import com.velverex.creator.common.SmsBroadcastReceiver;
import com.velverex.creator.startup.StarterApplication;

import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.OtpListener;
import app.ui.base2.BaseFragment;
import app.ui.binding.InputFormBinding;
import app.util.ImageBindingAdapters;

// Enter (or have the SMS Retriever fill in) the six-digit OTP, verify it, then log in with the verified number.
// Resending is possible once the timer has run out.
public class OtpFragment extends BaseFragment<InputFormBinding, AuthViewModel> implements OtpListener, View.OnClickListener {

    public static final long RESEND_INTERVAL = 30000L;

    // set by SmsBroadcastReceiver when it filled in the OTP
    public boolean otpReceived;
    // the OTP being verified / logged in with came from the SMS
    public boolean automaticLogin;
    public boolean otpAutoRead;
    public boolean verifying;

    public CountDownTimer resendTimer;
    public SmsBroadcastReceiver smsReceiver;
    public ProgressDialog progressDialog;

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_otp_v3;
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
        binding.imageView.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        viewModel.setProgress(0);
        clearOtpInput();

        resendTimer = new CountDownTimer(RESEND_INTERVAL, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding != null) {
                    binding.primaryButton.setEnabled(false);
                    binding.primaryButton.setText(getString(R.string.resend_otp_in, (int) (millisUntilFinished / 1000L)));
                }
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.primaryButton.setEnabled(true);
                    binding.primaryButton.setText(R.string.resend_otp);
                }
            }
        };
        resendTimer.start();

        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.otpListener = this;
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        startSmsRetriever();

        binding.getRoot().postDelayed(new FocusKeyboardRunnable(this), 300);
    }

    @Override
    public void setupObservers() {

    }

    // listens (five minutes) for the SMS carrying the app's hash; SmsBroadcastReceiver gets it
    public final void startSmsRetriever() {
        SmsRetriever.getClient(requireActivity()).startSmsRetriever().addOnSuccessListener(new VoidSuccessListener(this));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imageView) {
            // back to the phone number
            viewModel.setProgress(0);
            ImageBindingAdapters.replaceFragment((AppCompatActivity) requireActivity(), PhoneEntryFragment.class, null,
                    "EnterPhoneNumberFragmentV3", R.id.fragment_container, false);
        } else if (view == binding.primaryButton) {
            // resend
            clearOtpInput();
            viewModel.setProgress(0);
            binding.primaryButton.setEnabled(false);
            resendTimer.start();
            startSmsRetriever();
            analytics.logTrackedEvent("Login", "Login_ResendOTPClicked", null, null);
            viewModel.retryOtp().observe(getViewLifecycleOwner(), new OtpVerificationObserver(this));
        } else if (view == binding.secondaryButton) {
            // verify
            String otp = viewModel.getOtp().getValue();
            if (verifying || otp == null || otp.length() != 6) {
                otpReceived = false;
                return;
            }
            verifying = true;
            automaticLogin = otpReceived;
            otpAutoRead = otpReceived;
            otpReceived = false;
            binding.secondaryButton.setEnabled(false);
            showProgress();
            analytics.logTrackedEvent("Login", "Login_VerifyOTPClicked", new String[]{"NumEnterType"},
                    new String[]{automaticLogin ? "Automatic" : "ManualEntered"});
            viewModel.verifyOtp().observe(getViewLifecycleOwner(), new OtpVerificationCallback(this));
        }
    }

    // OtpVerificationCallback: the OTP is right; log in (a new number adds the user)
    public final void onOtpVerified() {
        hideProgress();
        verifying = false;
        viewModel.setProgress(2);
        resendTimer.cancel();
        analytics.logTrackedEvent("Login", "Login_OTPVerified", new String[]{"NumEnterType"},
                new String[]{automaticLogin ? "Automatic" : "ManualEntered"});
        viewModel.addUser().observe(getViewLifecycleOwner(), new LoginResultObserver2(this));
    }

    public final void clearOtpInput() {
        viewModel.getOtp().setValue("");
    }

    public final void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), R.style.progressDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setTitle(R.string.progress_dialog_loading);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public final void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        progressDialog = null;
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (smsReceiver != null) {
            smsReceiver.otpListener = null;
            requireActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroyView();
    }
}
