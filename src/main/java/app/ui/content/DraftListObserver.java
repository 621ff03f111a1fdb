/*
 * Observer that loads the draft list into ContentListFragment's adapter and records in the draft
 * view model whether the adapter is empty.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.BaseModel;

import java.util.List;

import app.ui.binding.RecyclerRefreshBinding;

public final class DraftListObserver implements Observer {
    public final ContentListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ContentListFragment contentListFragment = this.fragment;
        List list = (List) obj;
        // A null emission leaves the adapter untouched, but the empty flag below is still
        // recomputed from the data the adapter already holds.
        if (list != null) {
            contentListFragment.contentAdapter.refresh();
            contentListFragment.contentAdapter.onDataLoaded(list);
            ((RecyclerRefreshBinding) contentListFragment.binding).swipeRefreshLayout.setRefreshing(false);
        }
        List<BaseModel> items = contentListFragment.contentAdapter.getData();
        // The "draft" check state is TRUE when the adapter holds no items (null or size 0) and
        // FALSE otherwise; for example, three drafts give FALSE.
        if (items == null || items.size() <= 0) {
            contentListFragment.draftViewModel.putCheckState("draft", Boolean.TRUE);
        } else {
            contentListFragment.draftViewModel.putCheckState("draft", Boolean.FALSE);
        }
    }

    public DraftListObserver(ContentListFragment contentListFragment) {
        this.fragment = contentListFragment;
    }
}
