package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.CategorySelectionActivityV3;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;

import java.util.List;

// The categories of the channel category list: loaded ones fill the list, an error shows the retry view
public final class CategorySelectionObserver implements Observer<Resource<List<CategorySelectionPojoV2>>> {

    public final CategorySelectionActivityV3 activity;

    public CategorySelectionObserver(CategorySelectionActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<CategorySelectionPojoV2>> resource) {
        // status ordinal: 0 success, 1 error, 2 loading
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            activity.categoryAdapter.refresh();
            activity.categoryAdapter.onDataLoaded(resource.getData());
        } else if (ordinal == 1) {
            activity.categoryAdapter.showLoadingError();
        }
    }
}
