/*
 * Toggles the sub-category selection on the edit-audio form. Tapping the selected entry clears it,
 * clears the interests and hides the bottom layout. Tapping another entry selects it, hides the
 * sub-category hint and clears the interests. It shows the bottom layout only when that entry has
 * interests and hands them to interestAdapter. Both paths then refresh the next button and redraw
 * the list.
 */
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
      // The tapped entry's id must be non-null, since equals is called on it. With nothing
      // selected, it is compared with null and the tap selects. For example, selected 5 and tapped
      // 5 clears; selected 5 and tapped 7 selects 7.
      Long tagSubCategoryId = category.getTagSubCategoryId();
      SubCategory selected = ((ContentCreationViewModel) fragment.viewModel).subCategory;
      // Tapping the selected sub-category again clears the selection
      if (tagSubCategoryId.equals(selected != null ? selected.getTagSubCategoryId() : null)) {
         ((ContentCreationViewModel) fragment.viewModel).setSubCategory(null);
         ((LargeFormBinding) fragment.binding).bottomLayout.setVisibility(8);
         ((ContentCreationViewModel) fragment.viewModel).clearInterests();
      } else {
         ((ContentCreationViewModel) fragment.viewModel).setSubCategory(category);
         ((LargeFormBinding) fragment.binding).subtitleTwoText.setVisibility(8);
         ((ContentCreationViewModel) fragment.viewModel).clearInterests();
         // Treats both null and an empty interest list as empty.
         if (com.google.android.gms.common.util.CollectionUtils.isEmpty(category.getInterests())) {
            ((LargeFormBinding) fragment.binding).bottomLayout.setVisibility(8);
         } else {
            ((LargeFormBinding) fragment.binding).bottomLayout.setVisibility(0);
         }
         // Passes the view model's interest selections, just cleared, along with the tapped
         // position.
         fragment.interestAdapter.setItems(category.getInterests(),
                 ((ContentCreationViewModel) fragment.viewModel).interests, position);
      }
      fragment.updateNextButton();
      // The whole list is redrawn so both the old and the new selected rows update.
      fragment.subCategoryAdapter.notifyDataSetChanged();
   }
}
