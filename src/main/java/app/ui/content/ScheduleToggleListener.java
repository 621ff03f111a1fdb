/*
 * Switches the upload step between scheduled and immediate publish. It sets the fragment's
 * scheduled flag and status id, swaps which layout group is visible, relabels the save button, and
 * posts the status id to the view model.
 */
package app.ui.content;

import android.view.View;
import android.widget.CompoundButton;

import com.velverex.creator.R;

import app.content.ContentCreationViewModel;
import app.ui.binding.EditChannelBinding;

public final class ScheduleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UploadNextStepFragment fragment;

    public ScheduleToggleListener(UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UploadNextStepFragment tagsFragment = this.fragment;
        // The fragment keeps this flag so that later steps know the chosen mode.
        tagsFragment.scheduled = z;
        ((EditChannelBinding) tagsFragment.binding).optionsGroup.setVisibility(z ? View.GONE : View.VISIBLE);
        ((EditChannelBinding) tagsFragment.binding).extrasLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        // Checked gives 7 with the schedule label, and unchecked gives 5 with the publish label;
        // postRating then receives that same value.
        tagsFragment.statusId = z ? 7 : 5;
        if (z) {
            ((EditChannelBinding) tagsFragment.binding).saveButton.setText(tagsFragment.getString(R.string.save_schedule));
        } else {
            ((EditChannelBinding) tagsFragment.binding).saveButton.setText(tagsFragment.getString(R.string.publish));
        }
        ((ContentCreationViewModel) tagsFragment.viewModel).postRating(tagsFragment.statusId);
    }
}
