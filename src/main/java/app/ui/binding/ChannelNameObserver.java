/*
 * Inverse-binding listener that copies the text of the CourseCreateBinding's
 * vwTotalTaxableValueEdit view into the description LiveData of that binding's
 * CourseEditViewModel. The data binding framework calls onChange when the view's text changes. The
 * write is skipped when either the view model or its description is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.comment.audio.CourseEditViewModel;

public class ChannelNameObserver implements InverseBindingListener {
        public final CourseCreateBinding viewModel;
        public ChannelNameObserver(CourseCreateBinding viewModel) {
                this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            String titleInputGetText = null;
            // The text is read before the null checks, so it is fetched even when nothing ends up
            // being written.
            titleInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.vwTotalTaxableValueEdit);
            CourseEditViewModel courseViewModel = viewModel.viewModel;
            MutableLiveData<String> descriptionCourseViewModel = null;
            // viewModel.courseViewModel != null
            boolean courseViewModelJavaLangObjectNull = false;
            // viewModel.courseViewModel.description != null
            boolean courseViewModelDescriptionJavaLangObjectNull = false;

            // Each link in the chain from the view model to description is checked in turn, so a
            // missing link skips the update instead of throwing.
            courseViewModelJavaLangObjectNull = (courseViewModel) != (null);
            if (courseViewModelJavaLangObjectNull) {
                descriptionCourseViewModel = courseViewModel.description;
                courseViewModelDescriptionJavaLangObjectNull = (descriptionCourseViewModel) != (null);
            }

            if (courseViewModelDescriptionJavaLangObjectNull) {
                descriptionCourseViewModel.setValue(titleInputGetText);
            }
        }
}
