/*
 * Inverse-binding listener that copies the text of a CourseCreateBinding's txtChannelNameEdit view
 * into the price LiveData of that binding's CourseEditViewModel. onChange reads the text first,
 * then checks the view model and price in turn, and writes only when both are non-null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.comment.audio.CourseEditViewModel;

public class ThumbnailObserver implements InverseBindingListener {
        public final CourseCreateBinding viewModel;
        public ThumbnailObserver(CourseCreateBinding viewModel) {
                this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            String priceInputGetText = null;
            priceInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.txtChannelNameEdit);
            CourseEditViewModel courseViewModel = viewModel.viewModel;
            MutableLiveData<String> priceCourseViewModel = null;
            // viewModel.courseViewModel != null
            boolean courseViewModelJavaLangObjectNull = false;
            // viewModel.courseViewModel.price != null
            boolean courseViewModelPriceJavaLangObjectNull = false;

            // A null view model makes the change a no-op rather than a NullPointerException.
            courseViewModelJavaLangObjectNull = (courseViewModel) != (null);
            if (courseViewModelJavaLangObjectNull) {
                priceCourseViewModel = courseViewModel.price;
                courseViewModelPriceJavaLangObjectNull = (priceCourseViewModel) != (null);
            }

            if (courseViewModelPriceJavaLangObjectNull) {
                priceCourseViewModel.setValue(priceInputGetText);
            }
        }
}
