/*
 * Copies the text typed into inputEdit back into viewModel.phoneNumber whenever the text binding
 * reports a change, doing nothing if the view model or its LiveData is null.
 */
package app.ui.binding;

public class TextInverseListener implements androidx.databinding.InverseBindingListener{
            public final PhoneOtpBinding mTarget;

        public TextInverseListener(PhoneOtpBinding viewDataBinding) {
            this.mTarget = viewDataBinding;
        }
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value: stores the input text in viewModel.phoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTarget.inputEdit);
            // viewModel
            app.content.AuthViewModel viewModel = mTarget.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The nested null checks mean a missing view model or phoneNumber drops the edit
            // instead of throwing.
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // setValue notifies phoneNumber observers right away, on the main thread where
                    // the text callback runs.
                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
