/*
 * Applies the result of a channel image upload to the shared ChannelCreationViewModel.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.comment.audio.ChannelCreationViewModel;

public final class ImageUploadObserver implements Observer {

    public final ChannelEditFragment owner;

    public ImageUploadObserver(ChannelEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelEditFragment owner = this.owner;
        Resource resource = (Resource) obj;
        // Branching rests on the declaration order of the status enum: ordinal 0 stores the
        // returned data as imageUrl, ordinal 1 shows the upload-failed toast, and any other status
        // changes nothing. Both handled cases clear imagePath, and reordering the enum would swap
        // the behaviour.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                app.util.ImageBindingAdapters.showToast(owner.getActivity(), owner.getString(R.string.image_uploading_failed));
                ((ChannelCreationViewModel) owner.viewModel).imagePath.setValue(null);
            }
        } else {
            ((ChannelCreationViewModel) owner.viewModel).imageUrl.setValue((String) resource.getData());
            ((ChannelCreationViewModel) owner.viewModel).imagePath.setValue(null);
        }
    }
}
