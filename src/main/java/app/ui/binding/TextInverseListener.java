package app.ui.binding;

public class TextInverseListener implements m.k.f{
            public final PhoneOtpBinding mTarget;

        public TextInverseListener(PhoneOtpBinding viewDataBinding) {
            this.mTarget = viewDataBinding;
        }
        @Override
        public void a() {
            // Inverse of viewModel.phoneNumber.value: stores the input text in viewModel.phoneNumber
            java.lang.String callbackArg_0 = app.binding.adapters.BindingAdapters.getTextString(mTarget.phoneNumberInput);
            // viewModel
            app.content.AuthViewModel viewModel = mTarget.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            m.q.x_2<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
