/*
 * Inverse-binding listener that copies the text of a RecordAudioBinding's titleInput into the
 * draftTitle LiveData of that binding's ContentCreationViewModel whenever data binding reports
 * that the text changed.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.content.ContentCreationViewModel;

public class DescriptionInputListener implements InverseBindingListener {
    public final RecordAudioBinding mListenerSetter;

    public DescriptionInputListener(RecordAudioBinding listenerSetter) {
        mListenerSetter = listenerSetter;
    }

    /**
     * The text is read before the null checks; if either the view model or its draftTitle is null
     * the edit is dropped, and because setValue is used this must run on the main thread.
     */
    @Override
    public void onChange() {
        java.lang.String titleInputAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.mListenerSetter.titleInput);
        ContentCreationViewModel viewModel = mListenerSetter.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDraftTitle = viewModel.draftTitle;
            if (viewModelDraftTitle != null) {
                viewModelDraftTitle.setValue(titleInputAndroidText);
            }
        }
    }
}
