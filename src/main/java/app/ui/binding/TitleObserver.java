/*
 * Inverse-binding listener that puts the text of a CreateLectureBinding's searchInput view into
 * the courseTitle LiveData of the binding's dataSource. It is invoked on text changes and leaves
 * the LiveData untouched if dataSource or courseTitle is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.content.ContentCreationViewModel;

public class TitleObserver implements InverseBindingListener {
        public final CreateLectureBinding viewModel;
        public TitleObserver(CreateLectureBinding viewModel) {
                this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            String titleInputGetText = null;
            // Read through TextViewBindingAdapter, so the value is a String rather than the view's
            // CharSequence.
            titleInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.searchInput);
            ContentCreationViewModel contentViewModel = viewModel.dataSource;
            MutableLiveData<String> courseTitleContentViewModel = null;
            // viewModel.contentViewModel != null
            boolean contentViewModelJavaLangObjectNull = false;
            // viewModel.contentViewModel.courseTitle != null
            boolean contentViewModelCourseTitleJavaLangObjectNull = false;

            contentViewModelJavaLangObjectNull = (contentViewModel) != (null);
            if (contentViewModelJavaLangObjectNull) {
                courseTitleContentViewModel = contentViewModel.courseTitle;
                contentViewModelCourseTitleJavaLangObjectNull = (courseTitleContentViewModel) != (null);
            }

            if (contentViewModelCourseTitleJavaLangObjectNull) {
                // setValue publishes the new title to the LiveData's active observers.
                courseTitleContentViewModel.setValue(titleInputGetText);
            }
        }
}
