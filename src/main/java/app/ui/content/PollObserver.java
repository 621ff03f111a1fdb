/*
 * Applies a poll to the audio post being edited: the poll and the boolean poll setting are put on
 * the content in ContentCreationViewModel, and the view model is bound again so the inner layout
 * reflects them.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;
import com.velverex.data.model.content.Poll;

import java.util.Objects;

public final class PollObserver implements Observer {
    public final EditAudioFragment owner;

    public PollObserver(EditAudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        EditAudioFragment owner = this.owner;
        Poll poll = (Poll) o;
        Objects.requireNonNull(owner);
        // A null value is ignored, so a null update does not remove a poll already on the content.
        if (poll != null) {
            ((ContentCreationViewModel) owner.viewModel).getContent().setPoll(poll);
            ((ContentCreationViewModel) owner.viewModel).getContent().setPoll(true);
            ((LargeFormBinding) owner.binding).innerBinding.setViewModel((ContentCreationViewModel) owner.viewModel);
        }
    }
}
