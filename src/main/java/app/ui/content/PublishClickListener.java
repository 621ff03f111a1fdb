/*
 * Validates the upload form and moves to the next screen. With a course set, it runs
 * validateInputs, opens CoursePublishFragment with the course, and submits. Otherwise it checks
 * the title, the secondary text and the sub-category, and flags every missing one at once. When
 * all are valid, it saves a non-edited item and opens UploadNextStepFragment. The keyboard is
 * hidden only when navigation happens.
 */
package app.ui.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;

import com.velverex.creator.R;

public final class PublishClickListener implements View.OnClickListener {
   public final EditAudioFragment fragment;

   public PublishClickListener(EditAudioFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      EditAudioFragment fragment = this.fragment;
      if (((ContentCreationViewModel) fragment.viewModel).course != null) {
         if (!fragment.validateInputs()) {
            // Failed course validation returns early, leaving the keyboard and the screen as they
            // are.
            return;
         }
         Bundle bundle = new Bundle();
         bundle.putSerializable("Course", ((ContentCreationViewModel) fragment.viewModel).course);
         app.util.ImageBindingAdapters.replaceFragment((AppCompatActivity) fragment.getActivity(), CoursePublishFragment.class, bundle,
                 "CoursePublishFragment", R.id.uploadContentParentLayout, true);
         // Submission runs after the fragment replacement is requested.
         fragment.submitContent(false);
      } else {
         boolean valid;
         // trim makes whitespace-only input count as empty.
         if (TextUtils.isEmpty(((LargeFormBinding) fragment.binding).inputField.getText().toString().trim())) {
            ((LargeFormBinding) fragment.binding).hintText.setVisibility(0);
            fragment.showContentInfo();
            valid = false;
         } else {
            valid = true;
         }
         // No check returns early, so every failure shows its hint. For example, with both text
         // fields empty, both hints appear and valid ends false.
         if (TextUtils.isEmpty(((LargeFormBinding) fragment.binding).secondaryInput.getText().toString().trim())) {
            ((LargeFormBinding) fragment.binding).captionText.setVisibility(0);
            fragment.showContentInfo();
            valid = false;
         }
         if (((ContentCreationViewModel) fragment.viewModel).subCategory == null) {
            ((LargeFormBinding) fragment.binding).subtitleTwoText.setVisibility(0);
            fragment.showAudioOrganise();
            valid = false;
         }
         // Stops here if any of the three checks failed.
         if (!valid) {
            return;
         }
         // Saving is skipped when editing; for new content, ensureContentId supplies the id to
         // save under.
         if (!((ContentCreationViewModel) fragment.viewModel).isEditing) {
            fragment.saveContent(fragment.ensureContentId(), false);
         }
         app.util.ImageBindingAdapters.replaceFragment((AppCompatActivity) fragment.getActivity(), UploadNextStepFragment.class, null,
                 "UploadContentNextStepFragment", R.id.uploadContentParentLayout, true);
      }
      // Reached only after one of the two navigation paths.
      fragment.hideKeyboard();
   }
}
