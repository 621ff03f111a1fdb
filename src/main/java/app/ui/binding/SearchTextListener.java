package app.ui.binding;

import app.content.ContentCreationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchTextListener implements androidx.databinding.InverseBindingListener {
        public final CreateLectureBinding viewModel;

        public SearchTextListener(CreateLectureBinding viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            // Pushes the edited input text back into the view model's title
            java.lang.String viewModelContentTitle = TextViewBindingAdapter.getTextString(viewModel.inputField);
            ContentCreationViewModel contentViewModel = viewModel.dataSource;
            if (contentViewModel != null) {
                contentViewModel.contentTitle.setValue(viewModelContentTitle);
            }
        }
    }
