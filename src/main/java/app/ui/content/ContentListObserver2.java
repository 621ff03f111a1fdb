/*
 * Observer that fills UploadNextStepFragment's subtag adapter from a resource holding a list,
 * converting the list with the view model's toTagListItems.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.Resource;

import java.util.List;
import java.util.Objects;

import app.content.ContentCreationViewModel;

public final class ContentListObserver2 implements Observer {
    public final UploadNextStepFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UploadNextStepFragment uploadNextStepFragment = this.fragment;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(uploadNextStepFragment);
        // Acts only when the status ordinal is 0; any other status leaves the adapter's items as
        // they were. setNewInstance replaces the items rather than appending to them.
        if (resource.getStatus().ordinal() == 0) {
            uploadNextStepFragment.subtagAdapter.setNewInstance(((ContentCreationViewModel) uploadNextStepFragment.viewModel).toTagListItems((List) resource.getData()));
        }
    }

    public ContentListObserver2(UploadNextStepFragment uploadNextStepFragment) {
        this.fragment = uploadNextStepFragment;
    }
}
