package app.ui.content;

import android.view.View;

import com.velverex.data.model.SubCategory;

import app.comment.audio.CourseEditViewModel;
import app.ui.binding.ListScreenBinding3;

public final class SubCategoryClickListener implements n.e.a.a.a.d.b {
    public final CoursePublishFragment owner;

    @Override
    public final void a(n.e.a.a.a.c baseQuickAdapter, View view, int i) {
        CoursePublishFragment owner = this.owner;
        SubCategory category = (SubCategory) baseQuickAdapter.c.get(i);
        String title = category.getTitle();
        owner.analytics.logEvent("OrganiseSubCategory", new String[]{"Type"}, new String[]{title}, false, true, true);
        Long tagSubCategoryId = category.getTagSubCategoryId();
        SubCategory selected = ((CourseEditViewModel) owner.viewModel).selectedSubCategory;
        // Tapping the selected sub category again clears the selection
        if (tagSubCategoryId.equals(selected != null ? selected.getTagSubCategoryId() : null)) {
            ((CourseEditViewModel) owner.viewModel).selectedSubCategory = null;
            ((ListScreenBinding3) owner.binding).interestsLayout.setVisibility(View.GONE);
            ((CourseEditViewModel) owner.viewModel).selectedInterests.clear();
        } else {
            CourseEditViewModel viewModel = (CourseEditViewModel) owner.viewModel;
            viewModel.selectedSubCategory = category;
            viewModel.selectedInterests.clear();
            ((ListScreenBinding3) owner.binding).subCategoryError.setVisibility(View.GONE);
            if (n.h.a.c.x1.m_2.i0(category.getInterests())) {
                ((ListScreenBinding3) owner.binding).interestsLayout.setVisibility(View.GONE);
            } else {
                ((ListScreenBinding3) owner.binding).interestsLayout.setVisibility(View.VISIBLE);
            }
            owner.interestAdapter.setInterests(category.getInterests(), ((CourseEditViewModel) owner.viewModel).selectedInterests, i);
        }
        owner.subCategoryAdapter.a_3.b();
        owner.updateSubmitState();
    }

    public SubCategoryClickListener(CoursePublishFragment owner) {
        this.owner = owner;
    }
}
