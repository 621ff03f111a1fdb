/*
 * Sets each new hashtag list on the content object held by the owner's ContentCreationViewModel.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.content.ContentCreationViewModel;

import java.util.List;

import app.ui.base2.BaseFragment;
import com.velverex.data.model.Tag;

public final class HashtagsObserver implements Observer {
    // the post's screen: UploadNextStepFragment or EditAudioFragment
    public final BaseFragment<?, ContentCreationViewModel> owner;

    public HashtagsObserver(BaseFragment<?, ContentCreationViewModel> owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        BaseFragment<?, ContentCreationViewModel> owner = this.owner;
        List<Tag> hashtags = (List<Tag>) o;
        // owner.viewModel must already exist when the list changes; an empty list is set like any
        // other.
        owner.viewModel.getContent().setHashtags(hashtags);
    }
}
