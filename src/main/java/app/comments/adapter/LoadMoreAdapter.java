/*
 * Drives a paged list on a BaseQuickAdapter with its load-more module, tracking how many pages
 * have loaded in LoadState.page. Callers call refresh before reloading, then report each result
 * through onDataLoaded or showLoadingError; only a successful load advances the page. The first
 * page replaces the data and later pages append, and a page shorter than pageSize ends loading
 * more.
 */
package app.comments.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.LoadMoreView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.model.BaseModel;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class LoadMoreAdapter extends BaseQuickAdapter<BaseModel, BaseViewHolder> implements LoadMoreModule {

    public final int pageSize;
    public SwipeRefreshLayout swipeRefresh;
    public LoadState loadState;

    public View emptyView;
    public View errorView;

    public int loadingViewId;

    public LoadMoreAdapter(final int layoutResId) {
        // No loading, empty or error views and no load-more setup; with pageSize 0, onDataLoaded
        // always reports completion.
        this(layoutResId, 0, null, null, null, 0, false);
    }

    public LoadMoreAdapter(
            final int layoutResId,
            final int loadingViewId,
            final View emptyView,
            final View errorView,
            final SwipeRefreshLayout swipeRefresh,
            final int pageSize,
            final boolean loadMore
    ) {
        super(layoutResId, null);

        this.pageSize = pageSize;
        this.loadState = new LoadState();
        this.loadingViewId = loadingViewId;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefresh;

        setUseEmpty(false);
        // Auto load-more is set up only when asked, and does not trigger while the first page does
        // not fill the list.
        if (loadMore) {
            getLoadMoreModule().setAutoLoadMore(true);
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        }
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, @Nullable final BaseModel item) {
        // Null items leave the row as it was bound before.
        if (item == null) {
            return;
        }

        final ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            // Sets the layout's binding variable with generated id 4 to the item, so the row
            // layout must declare it.
            binding.setVariable(4, item);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull final BaseViewHolder holder, final int position) {
        // Attaches a data binding to each new row so convert finds one through getBinding.
        DataBindingUtil.bind(holder.itemView);
    }

    /**
     * Page 0 makes the next onDataLoaded replace the data; load-more stays off until a result
     * arrives, and the loading layout, when configured, becomes the empty view.
     */
    public void refresh() {
        getLoadMoreModule().setEnableLoadMore(false);
        loadState.page = 0;
        if (loadingViewId != 0) {
            setEmptyView(loadingViewId);
        }
    }

    public void showLoadingError() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        getLoadMoreModule().setEnableLoadMore(true);
        getLoadMoreModule().loadMoreFail();

        // On a failed first load the emptyView is shown; the page count is not advanced, so a
        // retry asks for the same page.
        if (loadState.isFirstPage()) {
            if (emptyView != null) setEmptyView(emptyView);
        }
    }

    public void onDataLoaded(final List<? extends BaseModel> newData) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);

        getLoadMoreModule().setEnableLoadMore(true);

        if (loadState.isFirstPage()) {
            // A copy is handed to the adapter, so later appends do not change the caller's list;
            // an empty first page then shows errorView.
            setNewInstance(new ArrayList<BaseModel>(newData));

            if (loadState.isFirstPage()) {
                if (newData != null && newData.size() == 0) {
                    if (errorView != null) setEmptyView(errorView);
                }
            }
        } else {

            addData(newData);
        }

        // Example with pageSize 20: 20 items calls loadMoreComplete and page becomes 1; a later 7
        // items appends, calls loadMoreEnd and page becomes 2.
        int loadedItemsCount = newData.size();
        if (loadedItemsCount < pageSize) {
            getLoadMoreModule().loadMoreEnd();

        } else {
            getLoadMoreModule().loadMoreComplete();
        }

        loadState.page++;
    }

    /**
     * Counts pages loaded since the last refresh; 0 means the next result is the first page.
     */
    public class LoadState {
        public int page = 0;

        public boolean isFirstPage() {
            return page == 0;
        }
    }

}
