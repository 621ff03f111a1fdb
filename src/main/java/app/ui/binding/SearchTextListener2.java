package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.content.AuthViewModel;

import common.binding.BindingAdapters;

public class SearchTextListener2 implements InverseBindingListener {
    public final PhoneOtpBinding value;

    public SearchTextListener2(PhoneOtpBinding value) {
      this.value = value;
    }

    @Override
    public void onChange() {
      java.lang.String phoneEditTextGetText = null;

      // read BindingAdapters.getTextString(phoneEditText)
      phoneEditTextGetText = BindingAdapters.getTextString(value.phoneEditText);
      AuthViewModel viewModel = value.viewModel;
      MutableLiveData<java.lang.String> viewModelCountryCode = null;

      if (viewModel != null) {
        // read viewModel.countryCode
        viewModelCountryCode = viewModel.countryCode;
        if (viewModelCountryCode != null) {
          viewModelCountryCode.setValue(phoneEditTextGetText);
        }}
    }
  }
