package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.SubCategory;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;

import java.util.Objects;

public final class SubCategoryClickListener2 implements OnItemClickListener {
   public final EditAudioFragment fragment;

   public SubCategoryClickListener2(EditAudioFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      EditAudioFragment fragment = this.fragment;
      Objects.requireNonNull(fragment);
      SubCategory category = (SubCategory) adapter.getData().get(position);
      Long tagSubCategoryId = category.getTagSubCategoryId();
      SubCategory selected = ((ContentCreationViewModel) fragment.viewModel).selectedSubCategory;
      // Tapping the selected sub-category again clears the selection
      if (tagSubCategoryId.equals(selected != null ? selected.getTagSubCategoryId() : null)) {
         ((ContentCreationViewModel) fragment.viewModel).setSelectedSubCategory(null);
         ((LargeFormBinding) fragment.binding).interestsLayout.setVisibility(8);
         ((ContentCreationViewModel) fragment.viewModel).updateState();
      } else {
         ((ContentCreationViewModel) fragment.viewModel).setSelectedSubCategory(category);
         ((LargeFormBinding) fragment.binding).subCategoryError.setVisibility(8);
         ((ContentCreationViewModel) fragment.viewModel).updateState();
         if (com.google.android.gms.common.util.CollectionUtils.isEmpty(category.getInterests())) {
            ((LargeFormBinding) fragment.binding).interestsLayout.setVisibility(8);
         } else {
            ((LargeFormBinding) fragment.binding).interestsLayout.setVisibility(0);
         }
         fragment.interestsAdapter.setInterests(category.getInterests(),
                 ((ContentCreationViewModel) fragment.viewModel).selectedInterests, position);
      }
      fragment.updateNextButton();
      fragment.subCategoryAdapter.notifyDataSetChanged();
   }
}
