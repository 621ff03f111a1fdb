/*
 * Handles the sub category list for the audio edit screen. On success it fills the sub category
 * adapter and then shows the interests of the sub category already chosen in the view model. On
 * error it marks the adapter as failed and shows a connection message, and loading is ignored.
 */
package app.ui.content;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

import app.comments.adapter.SubInterestAdapter;
import app.content.ContentCreationViewModel;

public final class SubCategoryObserver2 implements androidx.lifecycle.Observer {
    public final EditAudioFragment fragment;

    public SubCategoryObserver2(final EditAudioFragment pEditAudioFragment) {
        this.fragment = pEditAudioFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        EditAudioFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.subCategoryAdapter.showLoadingError();
                fragment.showMessageRes(R.string.error_loading_check_internet_and_try_again);
            }
        } else {
            // The loaded list goes to the sub category adapter first, then the same list is
            // scanned again for interests.
            fragment.subCategoryAdapter.onDataLoaded((List) resource.getData());
            List data = (List) resource.getData();
            SubInterestAdapter subInterestAdapter = fragment.interestAdapter;
            SubCategory category = ((ContentCreationViewModel) fragment.viewModel).subCategory;
            // interests of the selected sub category, empty when it is not in the loaded list
            List<String> interests = new ArrayList<>();
            // With no sub category chosen yet, the interest adapter receives the empty list.
            if (category != null) {
                for (Object item : data) {
                    SubCategory subCategory = (SubCategory) item;
                    // Matching is by sub category id and the first match wins; for example if the
                    // chosen id equals the second entry's id, that entry's interests are used and
                    // the scan stops.
                    if (subCategory.getTagSubCategoryId().equals(category.getTagSubCategoryId())) {
                        interests = subCategory.getInterests();
                        break;
                    }
                }
            }
            // The view model's stored interests are passed alongside the found list, with a last
            // argument of 0.
            subInterestAdapter.setItems(interests, ((ContentCreationViewModel) fragment.viewModel).interests, 0);
        }
    }
}
