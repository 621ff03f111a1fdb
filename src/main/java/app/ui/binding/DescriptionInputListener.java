package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.content.ContentCreationViewModel;

public class DescriptionInputListener implements InverseBindingListener {
    public final RecordAudioBinding mListenerSetter;

    public DescriptionInputListener(RecordAudioBinding listenerSetter) {
        mListenerSetter = listenerSetter;
    }

    @Override
    public void onChange() {
        java.lang.String titleInputAndroidText = l.a.a.b.k.j0.N(this.mListenerSetter.titleInput);
        ContentCreationViewModel viewModel = mListenerSetter.viewModel;
        if (viewModel != null) {
            m.q.x_2<java.lang.String> viewModelDraftTitle = viewModel.draftTitle;
            if (viewModelDraftTitle != null) {
                viewModelDraftTitle.setValue(titleInputAndroidText);
            }
        }
    }
}
