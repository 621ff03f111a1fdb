/*
 * Handles swipe-to-refresh on the category selection screen: it first calls refresh on the
 * activity's category adapter, then asks the activity to load the categories again.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velverex.creator.ui.activities.CategorySelectionActivityV3;

public final class CategorySelectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategorySelectionActivityV3 activity;

    public CategorySelectionRefreshListener(CategorySelectionActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.categoryAdapter.refresh();
        activity.loadCategories();
    }
}
