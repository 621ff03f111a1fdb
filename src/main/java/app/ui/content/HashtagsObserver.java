package app.ui.content;

import androidx.lifecycle.Observer;

import app.content.ContentCreationViewModel;

import java.util.List;

public final class HashtagsObserver implements Observer {
    public final UploadNextStepFragment owner;

    public HashtagsObserver(UploadNextStepFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        UploadNextStepFragment owner = this.owner;
        List<String> hashtags = (List<String>) o;
        ((ContentCreationViewModel) owner.viewModel).getContent().setHashtags(hashtags);
    }
}
