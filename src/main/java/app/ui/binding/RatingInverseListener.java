package app.ui.binding;

public class RatingInverseListener implements m.k.f{
            public final RatingDialogBinding mTarget;

        public RatingInverseListener(RatingDialogBinding viewDataBinding) {
            this.mTarget = viewDataBinding;
        }
        @Override
        public void a() {
            // Inverse of viewModel.selectedOption.value: stores the rating in viewModel.selectedOption
            float callbackArg_0 = mTarget.ratingBar.getRating();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel == null
            boolean viewModelJavaLangObjectNullBoolean = false;
            // viewModel.selectedOption != null
            boolean viewModelSelectedOptionJavaLangObjectNull = false;
            // viewModel.selectedOption
            m.q.x_2<java.lang.Float> viewModelSelectedOption = null;
            // viewModel
            app.content.RatingViewModel viewModel = mTarget.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            viewModelJavaLangObjectNullBoolean = !(viewModelJavaLangObjectNull);
            if (viewModelJavaLangObjectNullBoolean) {
                return ;
            }


            viewModelSelectedOption = viewModel.selectedOption;

            viewModelSelectedOptionJavaLangObjectNull = (viewModelSelectedOption) != (null);
            if (viewModelSelectedOptionJavaLangObjectNull) {




                viewModelSelectedOption.setValue(((float) (callbackArg_0)));
            }
        }
    }
