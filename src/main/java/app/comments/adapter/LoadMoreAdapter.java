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

public class LoadMoreAdapter extends n.e.a.a.a.c<BaseModel, BaseViewHolder> implements n.e.a.a.a.f.b {

    public final int pageSize;
    public SwipeRefreshLayout swipeRefresh;
    public LoadState loadState;

    public View emptyView;
    public View errorView;

    public int loadingViewId;

    public LoadMoreAdapter(final int layoutResId) {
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

        this.f = false;
        if (loadMore) {
            u().f = true;
            u().g = false;
            u().h(new LoadMoreView());
        }
    }

    @Override
    public void q(@NonNull final BaseViewHolder holder, @Nullable final BaseModel item) {
        if (item == null) {
            return;
        }

        final ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.u(4, item);
            binding.f();
        }
    }

    @Override
    public void A(@NonNull final BaseViewHolder holder, final int position) {
        m.k.e.a(holder.itemView);
    }

    public void refresh() {
        u().g(false);
        loadState.page = 0;
        if (loadingViewId != 0) {
            B(loadingViewId);
        }
    }

    public void showLoadingError() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        u().g(true);
        final n.e.a.a.a.f.a loadMoreModule = u();
        if (loadMoreModule.d()) {
            loadMoreModule.c_2 = n.e.a.a.a.e.b.Fail;
            loadMoreModule.j.d(loadMoreModule.c());
        }

        if (loadState.isFirstPage()) {
            if (emptyView != null) C(emptyView);
        }
    }

    public void onDataLoaded(final List<? extends BaseModel> newData) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);

        u().g(true);

        if (loadState.isFirstPage()) {
            F(new ArrayList<BaseModel>(newData));

            if (loadState.isFirstPage()) {
                if (newData != null && newData.size() == 0) {
                    if (errorView != null) C(errorView);
                }
            }
        } else {

            s.q.c.h.f(newData, "newData");
            c.addAll(newData);
            final int firstInserted = c.size() - newData.size();
            a_3.e(firstInserted + (w() ? 1 : 0), newData.size());

            if (c.size() == newData.size()) {
                a_3.b();
            }
        }

        int loadedItemsCount = newData.size();
        if (loadedItemsCount < pageSize) {
            final n.e.a.a.a.f.a loadMoreModule = u();
            if (loadMoreModule.d()) {
                loadMoreModule.d = false;
                loadMoreModule.c_2 = n.e.a.a.a.e.b.End;
                loadMoreModule.j.d(loadMoreModule.c());
            }

        } else {
            final n.e.a.a.a.f.a loadMoreModule = u();
            if (loadMoreModule.d()) {
                loadMoreModule.c_2 = n.e.a.a.a.e.b.Complete;

                loadMoreModule.j.d(loadMoreModule.c());
                loadMoreModule.b();
            }
        }

        loadState.page++;
    }

    public class LoadState {
        public int page = 0;

        public boolean isFirstPage() {
            return page == 0;
        }
    }

}
