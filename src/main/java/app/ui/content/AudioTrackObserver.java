/*
 * Observes a list and, when it changes, plays the latest audio and updates the undo row of the
 * edit screen. Any non-empty list pauses playback, sets the content's audio URL to the view
 * model's last item text and starts playback with it. With more than one entry the undo group is
 * shown (visibility 0, VISIBLE) and its footnote names the last edit in model.getItems();
 * otherwise the group is hidden (8, GONE).
 */
package app.ui.content;

import com.velverex.creator.R;

import java.util.List;

import com.velverex.app.model.media.ContentAddRequest;
import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;

public final class AudioTrackObserver implements androidx.lifecycle.Observer {
   public final EditAudioFragment fragment;

   public AudioTrackObserver(EditAudioFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      EditAudioFragment editFragment = this.fragment;
      List history = (List)value;
      // Pausing first stops the old track before the URL is replaced and playback toggled.
      if (history != null && history.size() > 0) {
         editFragment.pausePlayback();
         ((ContentCreationViewModel)editFragment.viewModel).getContent().setAudioUrl(((ContentCreationViewModel)editFragment.viewModel).getLastItemText());
         editFragment.togglePlayback(((ContentCreationViewModel)editFragment.viewModel).getContent().getAudioUrl());
      }

      // A single entry still plays but leaves nothing to undo, so the group is hidden in that
      // case.
      if (history != null && history.size() > 1) {
         ((LargeFormBinding)editFragment.binding).groupView.setVisibility(0);
         ContentCreationViewModel model = (ContentCreationViewModel)editFragment.viewModel;
         ContentAddRequest lastEdit = (ContentAddRequest)model.getItems().get(model.getItems().size() - 1);
         int actionType = lastEdit.type;
         // Type 1 shows "undo adding effect" plus the caption, 2 "undo adding music" plus the
         // caption, 3 the trimming text; any other type leaves the previous footnote text in
         // place.
         if (actionType != 1) {
            if (actionType != 2) {
               if (actionType == 3) {
                  ((LargeFormBinding)editFragment.binding).footnoteText.setText(R.string.undo_trimming_audio);
               }
            } else {
               ((LargeFormBinding)editFragment.binding).footnoteText.setText(editFragment.getString(R.string.undo_adding_music) + " " + lastEdit.caption);
            }
         } else {
            ((LargeFormBinding)editFragment.binding).footnoteText.setText(editFragment.getString(R.string.undo_adding_effect) + " " + lastEdit.caption);
         }
      } else {
         ((LargeFormBinding)editFragment.binding).groupView.setVisibility(8);
      }

   }
}
