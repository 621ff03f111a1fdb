/*
 * Inverse-binding listener that copies the current text of the owner's txtEmailEdit into the view
 * model's title LiveData each time onChange runs.
 */
package app.ui.binding;

import app.comment.audio.CourseEditViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveTextUpdater implements androidx.databinding.InverseBindingListener {

    public final CourseCreateBinding owner;

    public LiveTextUpdater(CourseCreateBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {

        String value = TextViewBindingAdapter.getTextString(owner.txtEmailEdit);

        CourseEditViewModel vm = owner.viewModel;

        boolean vmExists = vm != null;

        // When either the view model or its title LiveData is null, the edit is dropped.
        boolean canUpdate = vmExists && (vm.title != null);

        if (canUpdate) {

            vm.title.setValue(value);
        }
    }
}
