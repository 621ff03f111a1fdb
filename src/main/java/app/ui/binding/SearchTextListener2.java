/*
 * Inverse-binding listener that, whenever the library reports a text change, copies the text of
 * the owning PhoneOtpBinding's phoneEditText into its view model's countryCode LiveData.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.content.AuthViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchTextListener2 implements InverseBindingListener {
    public final PhoneOtpBinding value;

    public SearchTextListener2(PhoneOtpBinding value) {
      this.value = value;
    }

    @Override
    public void onChange() {
      java.lang.String phoneEditTextGetText = null;

      // read TextViewBindingAdapter.getTextString(phoneEditText)
      phoneEditTextGetText = TextViewBindingAdapter.getTextString(value.phoneEditText);
      AuthViewModel viewModel = value.mViewModel;
      MutableLiveData<java.lang.String> viewModelCountryCode = null;

      // If the view model or countryCode is null, the value is dropped without error. setValue
      // requires the main thread, which is where the text-change listener runs.
      if (viewModel != null) {
        // read viewModel.countryCode
        viewModelCountryCode = viewModel.countryCode;
        if (viewModelCountryCode != null) {
          viewModelCountryCode.setValue(phoneEditTextGetText);
        }}
    }
  }
