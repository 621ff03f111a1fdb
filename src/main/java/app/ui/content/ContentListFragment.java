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

    public final void refreshContent() {
        ((RecyclerRefreshBinding) this.binding).swipeRefreshLayout.setRefreshing(true);
        this.contentAdapter.reset();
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
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContentDetailParent WHERE channelId = ? order by id desc", 1);
            if (channelId == null) {
                query.bindNull(1);
            } else {
                query.bindLong(1, channelId.longValue());
            }
            liveData = contentDetailParentDaoImpl.database.e.b(new String[]{"ContentDetailParent"}, false, new ContentDetailParentListCallable(contentDetailParentDaoImpl, query));
        } else {
            liveData = new MutableLiveData(null);
        }
        liveData.observe(H(), new DraftListObserver(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        this.draftViewModel = (DashboardViewModel) l.a.a.b.k.j0.V(n(), this.prefs).a(DashboardViewModel.class);
        return (ContentCreationViewModel) l.a.a.b.k.j0.V(n(), this.prefs).a(ContentCreationViewModel.class);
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
        this.prefs = serviceComponent.buildServiceMap();
        this.analyticsTracker = serviceComponent.settingsProvider.get();
    }

    @Override
    public void initViews() {
        ((RecyclerRefreshBinding) this.binding).setLifecycleOwner(H());
        ((RecyclerRefreshBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(n()));
        View noInternetView = v().inflate(R.layout.no_internet_layout, ((RecyclerRefreshBinding) this.binding).recyclerView, false);
        noInternetView.setOnClickListener(new RetryClickListener(this));
        View noPostsView = v().inflate(R.layout.no_posts_layout, ((RecyclerRefreshBinding) this.binding).recyclerView, false);
        noPostsView.setOnClickListener(new NoPostsClickListener(this));
        this.contentAdapter = new LoadMoreAdapter((int) R.layout.item_content_draft, (int) R.layout.item_content_list_shimmer, noInternetView, noPostsView, ((RecyclerRefreshBinding) this.binding).swipeRefreshLayout, 10, true);
        this.contentAdapter.attachRecyclerView(new WeakReference(((RecyclerRefreshBinding) this.binding).recyclerView));
        this.contentAdapter.setShimmerLayout(R.layout.item_content_list_shimmer);
        LoadMoreAdapter loadMoreAdapter = this.contentAdapter;
        loadMoreAdapter.e_3 = true;
        ((RecyclerRefreshBinding) this.binding).recyclerView.setAdapter(loadMoreAdapter);
        this.contentAdapter.k = new DraftItemClickListener(this);
        this.contentAdapter.p(R.id.content_three_dots);
        this.contentAdapter.l = new DraftMenuClickListener(this);
        ((RecyclerRefreshBinding) this.binding).swipeRefreshLayout.setOnRefreshListener(new DraftRefreshListener(this));
        n.e.a.a.a.f.a u = this.contentAdapter.u();
        u.a = new DraftLoadMoreListener(this);
        u.g(true);
        refreshContent();
        ((ContentCreationViewModel) this.viewModel).channelCache.observe(H(), new ChannelChangeObserver(this));
    }
}
