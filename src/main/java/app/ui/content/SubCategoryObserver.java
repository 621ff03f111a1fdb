/*
 * Feeds sub-category load results into CoursePublishFragment. On status ordinal 0 it gives the
 * list to the sub-category adapter and refreshes the tag adapter with the interests of the
 * sub-category currently selected in the view model. Ordinal 1 shows the adapter's error state and
 * an error message. Other ordinals do nothing.
 */
package app.ui.content;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.SubCategory;

import app.comment.audio.CourseEditViewModel;
import app.comments.adapter.SubInterestAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SubCategoryObserver implements androidx.lifecycle.Observer<Resource<List<SubCategory>>> {
    public final CoursePublishFragment fragment;

    public SubCategoryObserver(CoursePublishFragment coursePublishFragment) {
        this.fragment = coursePublishFragment;
    }

    @Override
    public final void onChanged(Resource<List<SubCategory>> resource) {
        Resource<List<SubCategory>> resource2 = resource;
        CoursePublishFragment coursePublishFragment = this.fragment;
        Objects.requireNonNull(coursePublishFragment);
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            coursePublishFragment.subCategoryAdapter.onDataLoaded(resource2.getData());
            List<SubCategory> data = resource2.getData();
            SubInterestAdapter tagAdapter = coursePublishFragment.tagAdapter;
            SubCategory selected = ((CourseEditViewModel) coursePublishFragment.viewModel).subCategory;
            // Interests of the selected sub category, empty when it is not in the list
            List<String> interests = new ArrayList<>();
            // With no selection the list stays empty. Matching uses the tag sub-category id and
            // stops at the first hit, so with duplicate ids the earlier entry wins.
            if (selected != null) {
                for (SubCategory category : data) {
                    if (category.getTagSubCategoryId().equals(selected.getTagSubCategoryId())) {
                        interests = category.getInterests();
                        break;
                    }
                }
            }
            // Called even when nothing matched, in which case the tag adapter receives an empty
            // list together with the view model's interests.
            tagAdapter.setItems(interests, ((CourseEditViewModel) coursePublishFragment.viewModel).interests, 0);
        } else if (ordinal == 1) {
            coursePublishFragment.subCategoryAdapter.showLoadingError();
            coursePublishFragment.showMessageRes(R.string.error_loading_check_internet_and_try_again);
        }
    }
}
