/*
 * Reacts to a tap on a category row by putting that row's CategorySelectionPojoV2 into the
 * activity view model's categoryLiveData, so observers of that live data get the chosen category.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.creator.ui.activities.CategorySelectionActivityV3;
import com.velverex.data.model.CategorySelectionPojoV2;

import app.comment.audio.CategoryViewModel;

public final class CategorySelectionItemClickListener implements OnItemClickListener {

    public final CategorySelectionActivityV3 activity;

    public CategorySelectionItemClickListener(CategorySelectionActivityV3 activity) {
        this.activity = activity;
    }

    /**
     * The casts require every row in the adapter's data to be a CategorySelectionPojoV2 and the
     * activity's view model to be a CategoryViewModel.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ((CategoryViewModel) activity.viewModel).categoryLiveData
                .setValue((CategorySelectionPojoV2) adapter.getData().get(position));
    }
}
