/*
 * Maps the channel edit toggle group to the view model's page value: the active button sets 1, the
 * inactive button sets 2. Events for unchecked buttons and other ids are ignored, so the page
 * keeps its last value when a button is unchecked.
 */
package app.ui.content;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.velverex.creator.R;

import app.comment.audio.ChannelCreationViewModel;
import app.ui.base2.BaseFragment;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
   public final ChannelEditFragment fragment;

   public ToggleGroupListener(ChannelEditFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
      BaseFragment editFragment = this.fragment;
      if (isChecked) {
         if (checkedId != R.id.active) {
            if (checkedId == R.id.inactive) {
               ((ChannelCreationViewModel)editFragment.viewModel).page.setValue(2);
            }
         } else {
            ((ChannelCreationViewModel)editFragment.viewModel).page.setValue(1);
         }
      }

   }
}
