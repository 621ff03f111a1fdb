/*
 * Toggles the selected sub category on the course publish screen and keeps the interest tags,
 * layout visibility and publish button consistent with that choice. The selection lives in
 * CourseEditViewModel.subCategory and the chosen interests in its interests collection, which
 * tagAdapter receives along with the tapped position.
 */
package app.ui.content;

import android.view.View;

import com.velverex.data.model.SubCategory;

import app.comment.audio.CourseEditViewModel;
import app.ui.binding.ListScreenBinding3;

public final class SubCategoryClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final CoursePublishFragment owner;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CoursePublishFragment owner = this.owner;
        SubCategory category = (SubCategory) baseQuickAdapter.getData().get(i);
        String title = category.getTitle();
        // Each tap is logged with the sub category title as its Type before the selection changes.
        owner.analytics.logAsyncEvent("OrganiseSubCategory", new String[]{"Type"}, new String[]{title}, false, true, true);
        Long tagSubCategoryId = category.getTagSubCategoryId();
        // Example: with id 7 selected, tapping 7 clears the selection and interests, and tapping 9
        // selects 9; with nothing selected the id is compared with null, so the tap selects.
        SubCategory selected = ((CourseEditViewModel) owner.viewModel).subCategory;
        // Tapping the selected sub category again clears the selection
        if (tagSubCategoryId.equals(selected != null ? selected.getTagSubCategoryId() : null)) {
            ((CourseEditViewModel) owner.viewModel).subCategory = null;
            ((ListScreenBinding3) owner.binding).contentLayout.setVisibility(View.GONE);
            ((CourseEditViewModel) owner.viewModel).interests.clear();
        } else {
            CourseEditViewModel viewModel = (CourseEditViewModel) owner.viewModel;
            viewModel.subCategory = category;
            // Interests picked under the previous sub category are cleared so they are not carried
            // into the new one.
            viewModel.interests.clear();
            ((ListScreenBinding3) owner.binding).footerText.setVisibility(View.GONE);
            // The tag area is shown only when the new sub category has interests.
            if (com.google.android.gms.common.util.CollectionUtils.isEmpty(category.getInterests())) {
                ((ListScreenBinding3) owner.binding).contentLayout.setVisibility(View.GONE);
            } else {
                ((ListScreenBinding3) owner.binding).contentLayout.setVisibility(View.VISIBLE);
            }
            owner.tagAdapter.setItems(category.getInterests(), ((CourseEditViewModel) owner.viewModel).interests, i);
        }
        // Redraws every sub category row so the selection change is visible, then lets the
        // fragment recheck the publish button.
        owner.subCategoryAdapter.notifyDataSetChanged();
        owner.updatePublishButton();
    }

    public SubCategoryClickListener(CoursePublishFragment owner) {
        this.owner = owner;
    }
}
