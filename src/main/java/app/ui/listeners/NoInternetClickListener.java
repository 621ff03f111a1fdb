package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.CategorySelectionActivityV3;

// Tap on the no-internet view of the category list: load the categories again
public final class NoInternetClickListener implements View.OnClickListener {
    public final CategorySelectionActivityV3 activity;

    public NoInternetClickListener(CategorySelectionActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.categoryAdapter.refresh();
        activity.loadCategories();
    }
}
