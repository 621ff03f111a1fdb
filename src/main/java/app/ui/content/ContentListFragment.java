/*
 * Shows the saved content items of the cached channel from the Room table ContentDetailParent,
 * newest id first, in a load-more list with swipe-to-refresh. initViews builds the adapter with
 * no-internet and no-posts views, wires the click, refresh and load-more listeners, runs a first
 * refresh and observes the channel cache. loadContentList swaps the observed source for a Room
 * query bound to the channel id. When no channel is cached, it uses a LiveData holding null
 * instead. The previous source's observers are removed, so DraftListObserver gets data from only
 * one source at a time.
 */
package app.ui.content;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.channel.ChannelDetails;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.content.ContentCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.inbox.dao.ContentDetailParentDao;
import app.inbox.dao.ContentDetailParentDaoImpl;
import app.inbox.dao.ContentDetailParentListCallable;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.RecyclerRefreshBinding;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ContentListFragment extends BaseFragment {
    public static final int DEFAULT_PAGE = 0;
    public LoadMoreAdapter contentAdapter;
    public DashboardViewModel draftViewModel;
    public PreferencesApi analyticsTracker;
    /**
     * Source currently observed by loadContentList, kept so the next load can detach its
     * observers.
     */
    private LiveData contentLiveData;

    /**
     * Turns on the refresh spinner, calls the adapter's refresh and then rebuilds the query
     * through loadContentList.
     */
    public final void refreshContent() {
        ((RecyclerRefreshBinding) this.binding).swipeRefreshLayout.setRefreshing(true);
        this.contentAdapter.refresh();
        loadContentList();
    }

    public final void loadContentList() {
        LiveData liveData;
        ContentCreationViewModel contentCreationViewModel = (ContentCreationViewModel) this.viewModel;
        if (contentCreationViewModel.channelCache.getValue() != null) {
            ContentDetailParentDao contentDetailParentDao = contentCreationViewModel.contentDao;
            Long channelId = ((ChannelDetails) contentCreationViewModel.channelCache.getValue()).getChannelId();
            ContentDetailParentDaoImpl contentDetailParentDaoImpl = (ContentDetailParentDaoImpl) contentDetailParentDao;
            Objects.requireNonNull(contentDetailParentDaoImpl);
            // The query has one argument. A null channelId binds SQL NULL, and "channelId = NULL"
            // is never true in SQL, so that case returns no rows.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContentDetailParent WHERE channelId = ? order by id desc", 1);
            if (channelId == null) {
                query.bindNull(1);
            } else {
                query.bindLong(1, channelId.longValue());
            }
            // Room's invalidation tracker re-runs the callable whenever ContentDetailParent
            // changes. Inserts and edits to that table therefore reach the list without an
            // explicit reload. The false flag means the query does not run inside a transaction.
            liveData = contentDetailParentDaoImpl.database.getInvalidationTracker().createLiveData(new String[]{"ContentDetailParent"}, false, new ContentDetailParentListCallable(contentDetailParentDaoImpl, query));
        } else {
            liveData = new MutableLiveData(null);
        }
        // Without this, each refresh would leave older queries still calling DraftListObserver for
        // the same view lifecycle.
        if (this.contentLiveData != null) {
            this.contentLiveData.removeObservers(getViewLifecycleOwner());
        }
        this.contentLiveData = liveData;
        liveData.observe(getViewLifecycleOwner(), new DraftListObserver(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        // Both view models come from the activity scope, so other fragments of the same activity
        // share these instances. prefs serves as the ViewModel factory.
        this.draftViewModel = (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.prefs).get(DashboardViewModel.class);
        return (ContentCreationViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.prefs).get(ContentCreationViewModel.class);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_content_list_v3;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public void injectComponents(StarterApplication appContext, ProviderHolder appComponent) {
        ServiceComponent serviceComponent = (ServiceComponent) appComponent;
        this.analytics = serviceComponent.networkStatusProvider.get();
        // createViewModel uses prefs as the ViewModel factory, so it depends on this assignment
        // having already happened.
        this.prefs = serviceComponent.buildServiceMap();
        this.analyticsTracker = serviceComponent.settingsProvider.get();
    }

    @Override
    public void initViews() {
        ((RecyclerRefreshBinding) this.binding).setLifecycleOwner(getViewLifecycleOwner());
        ((RecyclerRefreshBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The views are inflated with attachToRoot false, so they get the recycler's layout params
        // without becoming its children.
        View noInternetView = getLayoutInflater().inflate(R.layout.no_internet_layout, ((RecyclerRefreshBinding) this.binding).recyclerView, false);
        noInternetView.setOnClickListener(new RetryClickListener(this));
        View noPostsView = getLayoutInflater().inflate(R.layout.no_posts_layout, ((RecyclerRefreshBinding) this.binding).recyclerView, false);
        noPostsView.setOnClickListener(new CreateFirstPostClickListener(this));
        this.contentAdapter = new LoadMoreAdapter((int) R.layout.item_content_draft, (int) R.layout.item_content_list_shimmer, noInternetView, noPostsView, ((RecyclerRefreshBinding) this.binding).swipeRefreshLayout, 10, true);
        this.contentAdapter.onAttachedToRecyclerView(((RecyclerRefreshBinding) this.binding).recyclerView);
        // The shimmer layout is the view the adapter shows while it holds no items.
        this.contentAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        LoadMoreAdapter loadMoreAdapter = this.contentAdapter;
        loadMoreAdapter.setFooterWithEmptyEnable(true);
        ((RecyclerRefreshBinding) this.binding).recyclerView.setAdapter(loadMoreAdapter);
        this.contentAdapter.setOnItemClickListener(new DraftContentClickListener(this));
        // Taps on the three-dots view are registered by id so that they go to
        // ContentThreeDotsListener instead of the row click listener.
        this.contentAdapter.addChildClickViewIds(R.id.content_three_dots);
        this.contentAdapter.setOnItemChildClickListener(new ContentThreeDotsListener(this));
        ((RecyclerRefreshBinding) this.binding).swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        com.chad.library.adapter.base.module.BaseLoadMoreModule u = this.contentAdapter.getLoadMoreModule();
        u.setOnLoadMoreListener(new RetryCallback(this));
        u.setEnableLoadMore(true);
        // The first load runs before the channel cache observer is attached, so it uses whatever
        // channel is cached at this moment.
        refreshContent();
        ((ContentCreationViewModel) this.viewModel).channelCache.observe(getViewLifecycleOwner(), new ChannelDetailsObserver3(this));
    }
}
