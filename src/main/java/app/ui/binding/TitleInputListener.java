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
        java.lang.String titleInputAndroidText = l.a.a.b.k.j0.N(this.mListenerSetter.input);
        ContentCreationViewModel viewModel = mListenerSetter.viewModel;
        if (viewModel != null) {
            m.q.x_2<java.lang.String> viewModelDraftTitle = viewModel.draftTitle;
            if (viewModelDraftTitle != null) {
                viewModelDraftTitle.setValue(titleInputAndroidText);
            }
        }
    }
}
