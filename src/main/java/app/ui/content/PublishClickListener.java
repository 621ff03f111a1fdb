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
         if (!fragment.isCourseValid()) {
            return;
         }
         Bundle bundle = new Bundle();
         bundle.putSerializable("Course", ((ContentCreationViewModel) fragment.viewModel).course);
         app.util.ImageBindingAdapters.replaceFragment((AppCompatActivity) fragment.getActivity(), CoursePublishFragment.class, bundle,
                 "CoursePublishFragment", R.id.uploadContentParentLayout, true);
         fragment.showProgress(false);
      } else {
         boolean valid;
         if (TextUtils.isEmpty(((LargeFormBinding) fragment.binding).titleInput.getText().toString().trim())) {
            ((LargeFormBinding) fragment.binding).titleError.setVisibility(0);
            fragment.scrollToTitle();
            valid = false;
         } else {
            valid = true;
         }
         if (TextUtils.isEmpty(((LargeFormBinding) fragment.binding).descriptionInput.getText().toString().trim())) {
            ((LargeFormBinding) fragment.binding).descriptionError.setVisibility(0);
            fragment.scrollToTitle();
            valid = false;
         }
         if (((ContentCreationViewModel) fragment.viewModel).selectedSubCategory == null) {
            ((LargeFormBinding) fragment.binding).subCategoryError.setVisibility(0);
            fragment.scrollToSubCategory();
            valid = false;
         }
         if (!valid) {
            return;
         }
         if (!((ContentCreationViewModel) fragment.viewModel).isEditMode()) {
            fragment.saveDraft(fragment.buildDraft(), false);
         }
         app.util.ImageBindingAdapters.replaceFragment((AppCompatActivity) fragment.getActivity(), UploadNextStepFragment.class, null,
                 "UploadContentNextStepFragment", R.id.uploadContentParentLayout, true);
      }
      fragment.hideKeyboard();
   }
}
