package app.ui.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import app.comment.audio.DashboardViewModel;
import app.comment.audio.MediaPlayerViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.data.remote.GigsContentCallback;
import app.data.remote.RemoteContentRepository;
import app.data.repository.ContentRepository;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.RecyclerRefreshBinding;

import java.lang.ref.WeakReference;

public class ContentListFragment2 extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    public MediaPlayerViewModel contentViewModel;
    public LoadMoreAdapter contentAdapter;
    public m.q.y_2<Resource<GigsContentList>> gigsObserver;

    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Finished edits don't reload the list, new uploads do
            if (extras != null ? !extras.getBoolean("is_edit") : true) {
                ContentListFragment2 fragment = ContentListFragment2.this;
                ViewDataBinding binding = fragment.binding;
                if (binding != null && !((RecyclerRefreshBinding) binding).swipeRefresh.c) {
                    fragment.refreshContent();
                }
            }
        }
    };

    public ContentListFragment2() {
    }

    public final void openContentDetail(ContentDetailParent contentPojo) {
        if (contentPojo == null) return;
        contentViewModel.playContent(contentPojo);
        q().startActivity(n.h.c.m.r.a.r0.P0(q(), contentPojo, F(R.string.gig), true));
    }

    public final void refreshContent() {
        if (H != null) {
            ((RecyclerRefreshBinding) binding).swipeRefresh.setRefreshing(true);
            contentAdapter.reset();
            loadGigsContent();
        }
    }

    public final void loadGigsContent() {
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.viewModel;
        int page = contentAdapter.pageInfo.page;
        ContentRepository repository = dashboardViewModel.contentRepository;
        int languageId = ((PreferencesStore) dashboardViewModel.preferences).getLanguageId();
        Long userId = ((UserPojo) dashboardViewModel.user.getValue()).getUserId();
        RemoteContentRepository remoteRepository = (RemoteContentRepository) repository;
        m.q.x_2 liveData = new m.q.x_2<>(Resource.Companion.loading(null));
        remoteRepository.api.getGigsContent(1, languageId, userId, page).U(new GigsContentCallback(remoteRepository, liveData));
        liveData.observe(H(), gigsObserver);
    }

    @Override
    public BaseViewModel createViewModel() {
        contentViewModel = l.a.a.b.k.j0.U(this, viewModelFactory).a(MediaPlayerViewModel.class);
        return (DashboardViewModel) l.a.a.b.k.j0.V(n(), viewModelFactory).a(DashboardViewModel.class);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void initViews() {
        g.getInt("content_type", 2);
        ((RecyclerRefreshBinding) binding).t(H());
        ((RecyclerRefreshBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(n()));

        View errorView = v().inflate(R.layout.no_internet_layout, ((RecyclerRefreshBinding) binding).recyclerView, false);
        errorView.setOnClickListener(new RefreshClickListener(this));

        View emptyView = v().inflate(R.layout.no_gigs_layout, ((RecyclerRefreshBinding) binding).recyclerView, false);
        emptyView.setOnClickListener(new CreateContentClickListener(this));

        SwipeRefreshLayout swipeRefresh = ((RecyclerRefreshBinding) binding).swipeRefresh;
        LoadMoreAdapter adapter = contentAdapter = new LoadMoreAdapter(R.layout.item_content_gig, R.layout.item_content_list_shimmer,
                errorView, emptyView, swipeRefresh, 10, true);
        RecyclerView recyclerView = ((RecyclerRefreshBinding) binding).recyclerView;
        adapter.attachRecyclerView(new WeakReference<>(recyclerView));
        contentAdapter.B(R.layout.item_content_list_shimmer);
        n.e.a.a.a.c baseAdapter = contentAdapter;
        baseAdapter.e_3 = true;

        ((RecyclerRefreshBinding) binding).recyclerView.setAdapter(baseAdapter);
        ((RecyclerRefreshBinding) binding).swipeRefresh.setOnRefreshListener(new RefreshListener2(this));
        n.e.a.a.a.f.a loadMoreModule = contentAdapter.u();
        loadMoreModule.a = this::loadGigsContent;
        loadMoreModule.g(true);

        gigsObserver = new GigsContentObserver3(this);

        refreshContent();

        contentAdapter.p(R.id.content_share, R.id.content_three_dots, R.id.play_button);
        n.e.a.a.a.c clickAdapter = contentAdapter;
        clickAdapter.k = new ContentItemClickListener4(this);
        clickAdapter.l = new ContentItemClickListener3(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_content_list_v3;
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void h0() {
        F = true;
        m.s.a.d.a(n()).d(uploadReceiver);
    }

    @Override
    public void m0() {
        try {
            F = true;
            m.s.a.d.a(n()).b(uploadReceiver, new IntentFilter("UPLOAD_DONE"));
        } catch (Exception e) {
            n.h.c.o.d.a().b(e);
        }
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        analytics = serviceComponent.analyticsProvider.get();
        viewModelFactory = serviceComponent.viewModelFactory();
    }

}
