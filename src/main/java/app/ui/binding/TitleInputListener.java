/*
 * Inverse-binding listener that copies the text of an AddLyricsBinding's input view into the
 * draftTitle LiveData of that binding's ContentCreationViewModel, the same LiveData that
 * DescriptionInputListener writes from a different binding.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.content.ContentCreationViewModel;

public class TitleInputListener implements InverseBindingListener {
    public final AddLyricsBinding mListenerSetter;

    public TitleInputListener(AddLyricsBinding listenerSetter) {
        mListenerSetter = listenerSetter;
    }

    @Override
    public void onChange() {
        java.lang.String titleInputAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.mListenerSetter.input);
        ContentCreationViewModel viewModel = mListenerSetter.viewModel;
        // Nothing is written when the view model or its draftTitle is null, and setValue requires
        // the main thread.
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDraftTitle = viewModel.draftTitle;
            if (viewModelDraftTitle != null) {
                viewModelDraftTitle.setValue(titleInputAndroidText);
            }
        }
    }
}
