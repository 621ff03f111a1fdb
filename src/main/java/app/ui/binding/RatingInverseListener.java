/*
 * Carries a rating picked on the rating bar back into the view model. onChange reads the bar and
 * writes the value into selectedOption, the reverse of showing that LiveData value in the bar.
 */
package app.ui.binding;

public class RatingInverseListener implements androidx.databinding.InverseBindingListener{
            public final RatingDialogBinding mTarget;

        public RatingInverseListener(RatingDialogBinding viewDataBinding) {
            this.mTarget = viewDataBinding;
        }
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedOption.value: stores the rating in viewModel.selectedOption
            float callbackArg_0 = mTarget.ratingBar.getRating();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel == null
            boolean viewModelJavaLangObjectNullBoolean = false;
            // viewModel.selectedOption != null
            boolean viewModelSelectedOptionJavaLangObjectNull = false;
            // viewModel.selectedOption
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelSelectedOption = null;
            // viewModel
            app.content.RatingViewModel viewModel = mTarget.ratingViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            viewModelJavaLangObjectNullBoolean = !(viewModelJavaLangObjectNull);
            // With no view model set, nothing is stored and the rating just read is dropped.
            if (viewModelJavaLangObjectNullBoolean) {
                return ;
            }


            viewModelSelectedOption = viewModel.selectedOption;

            viewModelSelectedOptionJavaLangObjectNull = (viewModelSelectedOption) != (null);
            if (viewModelSelectedOptionJavaLangObjectNull) {




                // setValue must run on the main thread, where view callbacks run, and it notifies
                // selectedOption observers at once.
                viewModelSelectedOption.setValue(((float) (callbackArg_0)));
            }
        }
    }
