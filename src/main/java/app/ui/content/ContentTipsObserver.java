/*
 * Feeds tag data into the edit screen: when the status ordinal is 0 the list payload is converted
 * by ContentCreationViewModel.toTagListItems and replaces the contents of subtagsAdapter, and
 * every other status is ignored.
 */
package app.ui.content;

import com.velverex.data.model.Resource;

import app.content.ContentCreationViewModel;

import java.util.List;

public final class ContentTipsObserver implements androidx.lifecycle.Observer {
    public final EditAudioFragment owner;

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment owner = this.owner;
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() == 0) {
            owner.subtagsAdapter.setNewInstance(((ContentCreationViewModel) owner.viewModel).toTagListItems((List) resource.getData()));
        }
    }

    public ContentTipsObserver(EditAudioFragment owner) {
        this.owner = owner;
    }
}
