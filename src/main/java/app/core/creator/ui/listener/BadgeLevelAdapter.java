package app.core.creator.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.ui.activities.CreatorBadgeActivity;
import com.velverex.creator.ui.viewHolder.LevelViewHolder;
import com.velverex.data.model.BaseModel;

import app.comments.adapter.LoadMoreAdapter;

// The creator badge levels, each shown unlocked up to the channel's own level and locked above it
public class BadgeLevelAdapter extends LoadMoreAdapter {
    public final CreatorBadgeActivity activity;
    public final int itemLayoutId;
    public final Long userLevel;

    public BadgeLevelAdapter(CreatorBadgeActivity activity, int layoutResId, int loadingViewId, View emptyView,
            View errorView, SwipeRefreshLayout swipeRefresh, int pageSize, boolean loadMore, Long userLevel) {
        super(layoutResId, loadingViewId, emptyView, errorView, swipeRefresh, pageSize, loadMore);
        this.activity = activity;
        this.itemLayoutId = layoutResId;
        this.userLevel = userLevel;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new LevelViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayoutId, parent, false), userLevel);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseModel item) {
        if (holder instanceof LevelViewHolder) {
            ((LevelViewHolder) holder).bind(item);
        }
    }
}
