/*
 * Updates the OTP fragment by the verification status ordinal. Ordinal 0 hides progress and
 * ordinal 2 shows it. Ordinal 1 clears the input, finishes the resend timer, hides progress, shows
 * an error toast and logs an analytics event.
 */
package app.ui.content;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.OtpVerificationResponse;
import com.velverex.data.model.Resource;

public final class OtpVerificationObserver implements Observer {
  public final OtpFragment fragment;

  public OtpVerificationObserver(OtpFragment otpFragment) {
    this.fragment = otpFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    OtpFragment fragment = this.fragment;
    Resource resource = (Resource) obj;
    int ordinal = resource.getStatus().ordinal();
    if (ordinal == 0) {
      fragment.hideProgress();
    } else if (ordinal == 1) {
      fragment.clearOtpInput();
      fragment.resendTimer.onFinish();
      fragment.hideProgress();
      OtpVerificationResponse data = (OtpVerificationResponse) resource.getData();
      // The toast text is the first non-empty choice in this order: the response's own message,
      // then the resource message, then a generic string.
      if (data != null && !TextUtils.isEmpty(data.getMessage())) {
        app.util.ImageBindingAdapters.showToast(fragment.getActivity(), data.getMessage());
      } else if (!TextUtils.isEmpty(resource.getMessage())) {
        app.util.ImageBindingAdapters.showToast(fragment.getActivity(), resource.getMessage());
      } else {
        app.util.ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.something_went_wrong_Please_try_again));
      }
      // The event records whether the code was read automatically or typed in, taken from the
      // fragment's otpAutoRead flag.
      fragment.analytics.logTrackedEvent("Login", "Login_ResendOTPError", new String[]{"NumEnterType"},
          new String[]{fragment.otpAutoRead ? "Automatic" : "ManualEntered"});
    } else if (ordinal == 2) {
      fragment.showProgress();
    }
  }
}
