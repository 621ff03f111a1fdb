/*
 * Shows a paged list of gig content in a swipe-to-refresh recycler and opens the player for a
 * tapped item. initViews builds the LoadMoreAdapter, wires the refresh, load-more and click
 * listeners, creates gigsObserver and then calls refreshContent. Both refreshContent and the
 * load-more callback go through loadGigsContent, which requests one page into a fresh LiveData
 * that GigsContentObserver3 turns into adapter updates. uploadReceiver is registered only between
 * onResume and onPause and reloads the list when an upload finishes. viewModel is the
 * activity-scoped DashboardViewModel, so its repository, session and user data are shared with the
 * activity's other fragments.
 */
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
import app.network.api.SpareApi;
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
    public androidx.lifecycle.Observer<Resource<GigsContentList>> gigsObserver;

    /**
     * Reacts to local "UPLOAD_DONE" broadcasts; an intent with no extras at all is treated as a
     * new upload and also triggers a reload.
     */
    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Finished edits don't reload the list, new uploads do
            if (extras != null ? !extras.getBoolean("is_edit") : true) {
                ContentListFragment2 fragment = ContentListFragment2.this;
                ViewDataBinding binding = fragment.binding;
                // Skips the reload while a refresh spinner is already showing, so a broadcast
                // arriving mid-load does not start a second request; a null binding means the view
                // is gone.
                if (binding != null && !((RecyclerRefreshBinding) binding).swipeRefreshLayout.isRefreshing()) {
                    fragment.refreshContent();
                }
            }
        }
    };

    public ContentListFragment2() {
    }

    /**
     * Ignores a null item; otherwise starts playback in the fragment's MediaPlayerViewModel before
     * launching the player screen for the same item.
     */
    public final void openContentDetail(ContentDetailParent contentPojo) {
        if (contentPojo == null) return;
        contentViewModel.playContent(contentPojo);
        getContext().startActivity(app.misc.ScreenIntents.playerIntent(getContext(), contentPojo, getString(R.string.gig), true));
    }

    public final void refreshContent() {
        // Does nothing without a view, because the binding and the view lifecycle owner that
        // loadGigsContent observes with are only valid then.
        if (getView() != null) {
            ((RecyclerRefreshBinding) binding).swipeRefreshLayout.setRefreshing(true);
            // The adapter is refreshed before loadGigsContent reads contentAdapter.loadState.page,
            // so the request uses whatever page state the refresh leaves.
            contentAdapter.refresh();
            loadGigsContent();
        }
    }

    /**
     * Requires contentAdapter and gigsObserver to be set, as initViews does before its first
     * refresh, and a user already held in userData.
     */
    public final void loadGigsContent() {
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.viewModel;
        int page = contentAdapter.loadState.page;
        SpareApi repository = dashboardViewModel.channelRepository;
        int languageId = ((PreferencesStore) dashboardViewModel.sessionManager).getLanguageId();
        Long userId = ((UserPojo) dashboardViewModel.userData.getValue()).getUserId();
        RemoteContentRepository remoteRepository = (RemoteContentRepository) repository;
        // Each call builds a new LiveData that starts in the loading state; GigsContentCallback
        // receives it together with the repository and posts the response into it.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
        remoteRepository.api.getGigsContent(1, languageId, userId, page).enqueue(new GigsContentCallback(remoteRepository, liveData));
        // Binding to the view lifecycle stops updates once the view is destroyed; every page
        // request attaches gigsObserver to its own new LiveData.
        liveData.observe(getViewLifecycleOwner(), gigsObserver);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The player view model is scoped to this fragment, while DashboardViewModel is taken from
        // the activity so other fragments share it; both use the factory that injectComponents
        // stores in prefs.
        contentViewModel = androidx.lifecycle.ViewModelProviders.of(this, prefs).get(MediaPlayerViewModel.class);
        return (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(DashboardViewModel.class);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void initViews() {
        getArguments().getInt("content_type", 2);
        ((RecyclerRefreshBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((RecyclerRefreshBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        View errorView = getLayoutInflater().inflate(R.layout.no_internet_layout, ((RecyclerRefreshBinding) binding).recyclerView, false);
        // The no-internet view retries through RefreshClickListener and the no-gigs view leads to
        // content creation; both are handed to the adapter below.
        errorView.setOnClickListener(new RefreshClickListener(this));

        View emptyView = getLayoutInflater().inflate(R.layout.no_gigs_layout, ((RecyclerRefreshBinding) binding).recyclerView, false);
        emptyView.setOnClickListener(new CreateContentClickListener(this));

        SwipeRefreshLayout swipeRefresh = ((RecyclerRefreshBinding) binding).swipeRefreshLayout;
        LoadMoreAdapter adapter = contentAdapter = new LoadMoreAdapter(R.layout.item_content_gig, R.layout.item_content_list_shimmer,
                errorView, emptyView, swipeRefresh, 10, true);
        RecyclerView recyclerView = ((RecyclerRefreshBinding) binding).recyclerView;
        adapter.onAttachedToRecyclerView(recyclerView);
        // Shows the shimmer layout as the empty view until the first page arrives; enabling
        // footer-with-empty lets the load-more footer appear alongside it.
        contentAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        com.chad.library.adapter.base.BaseQuickAdapter baseAdapter = contentAdapter;
        baseAdapter.setFooterWithEmptyEnable(true);

        ((RecyclerRefreshBinding) binding).recyclerView.setAdapter(baseAdapter);
        ((RecyclerRefreshBinding) binding).swipeRefreshLayout.setOnRefreshListener(new RefreshListener2(this));
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = contentAdapter.getLoadMoreModule();
        // Scrolling to the end calls loadGigsContent, which asks for the adapter's current page.
        loadMoreModule.setOnLoadMoreListener(this::loadGigsContent);
        loadMoreModule.setEnableLoadMore(true);

        // Must be assigned before refreshContent runs on the next step, because loadGigsContent
        // observes with it.
        gigsObserver = new GigsContentObserver3(this);

        refreshContent();

        // Taps on share, the three-dots menu and play go to ContentItemClickListener3; taps
        // elsewhere on a row go to ContentItemClickListener4.
        contentAdapter.addChildClickViewIds(R.id.content_share, R.id.content_three_dots, R.id.play_button);
        com.chad.library.adapter.base.BaseQuickAdapter clickAdapter = contentAdapter;
        clickAdapter.setOnItemClickListener(new ContentItemClickListener4(this));
        clickAdapter.setOnItemChildClickListener(new ContentItemClickListener3(this));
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
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver only runs while the fragment is
        // resumed.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(uploadReceiver);
    }

    @Override
    public void onResume() {
        // A failure while resuming or registering is recorded to Crashlytics instead of crashing
        // the screen; the receiver then stays unregistered until the next resume.
        try {
            super.onResume();
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(uploadReceiver, new IntentFilter("UPLOAD_DONE"));
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        // Reads the analytics provider and the view model factory from the service component;
        // createViewModel depends on prefs being set here.
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        analytics = serviceComponent.analyticsProvider.get();
        prefs = serviceComponent.viewModelFactory();
    }

}
