/*
 * Two-way binding listener that copies the current text of the binding's nameInput into the view
 * model's titleInput LiveData whenever the input reports a change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.content.ContentCreationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextSyncCallback implements InverseBindingListener {
    public final AddLectureBinding value;

    public TextSyncCallback(AddLectureBinding viewBinding) {
        this.value = viewBinding;
    }

    @Override
    public void onChange() {
        // Inverse of titleInput: writes the edited text back into the view model
        String titleInputValue = TextViewBindingAdapter.getTextString(this.value.nameInput);

        // Either the view model or its LiveData may be null; in that case the edit is dropped
        // rather than stored.
        ContentCreationViewModel valueViewModel = this.value.channelViewModel;

        // value.viewModel != null
        if (valueViewModel != null) {
            MutableLiveData<String> valueViewModelTitleInput = valueViewModel.titleInput;

            // value.viewModel.titleInput != null
            if (valueViewModelTitleInput != null) {
                // setValue is LiveData's main-thread setter, so onChange must run on the main
                // thread.
                valueViewModelTitleInput.setValue(titleInputValue);
            }
        }
    }
}
