/*
 * Inverse-binding listener that writes the text of a CreateLectureBinding's notesInput view into
 * the courseDescription LiveData of the binding's dataSource, a ContentCreationViewModel. It runs
 * when the data binding framework reports a text change. It does nothing if dataSource or
 * courseDescription is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.content.ContentCreationViewModel;

public class DescriptionObserver implements InverseBindingListener {
        public final CreateLectureBinding viewModel;
        public DescriptionObserver(CreateLectureBinding viewModel) {
                this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            String descriptionInputGetText = null;
            descriptionInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.notesInput);
            ContentCreationViewModel contentViewModel = viewModel.dataSource;
            MutableLiveData<String> courseDescriptionContentViewModel = null;
            // viewModel.contentViewModel != null
            boolean contentViewModelJavaLangObjectNull = false;
            // viewModel.contentViewModel.courseDescription != null
            boolean contentViewModelCourseDescriptionJavaLangObjectNull = false;

            // Checking dataSource first means a binding with no view model ignores edits instead
            // of throwing a NullPointerException.
            contentViewModelJavaLangObjectNull = (contentViewModel) != (null);
            if (contentViewModelJavaLangObjectNull) {
                courseDescriptionContentViewModel = contentViewModel.courseDescription;
                contentViewModelCourseDescriptionJavaLangObjectNull = (courseDescriptionContentViewModel) != (null);
            }

            if (contentViewModelCourseDescriptionJavaLangObjectNull) {
                // setValue passes the new text to the LiveData's active observers.
                courseDescriptionContentViewModel.setValue(descriptionInputGetText);
            }
        }
}
