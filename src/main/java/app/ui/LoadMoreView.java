/*
 * Footer for the adapter library's load-more feature. It supplies one inflated layout and, for
 * each load state, the child view inside it that the library shows in that state.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.R;

public class LoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup parent) {
        // The layout is inflated without attaching it, because the adapter adds the root view to
        // the list itself. The four getters below then find their views inside this root.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.velverex.creator.R.layout.adapter_load_more_view, parent, false);
        return inflate;
    }

    // load complete view
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    // load end view
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    // load fail view
    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

    // loading view
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }
}
