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
            priceInputGetText = l.a.a.b.k.j0.N(viewModel.priceInput);
            CourseEditViewModel courseViewModel = viewModel.mCourseViewModel;
            MutableLiveData<String> priceCourseViewModel = null;
            // viewModel.courseViewModel != null
            boolean courseViewModelJavaLangObjectNull = false;
            // viewModel.courseViewModel.price != null
            boolean courseViewModelPriceJavaLangObjectNull = false;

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
