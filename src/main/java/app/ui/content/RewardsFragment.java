/*
 * Shows the rewards screen: a list of gig cards under a header of tips, both fed through an
 * activity-scoped DashboardViewModel. injectComponents supplies the factory that createViewModel
 * needs, and initViews inflates the header that setupObservers attaches to the gig adapter, so
 * these steps must run in that order. refreshRewards and loadTips each start a network request
 * into a new LiveData and observe it with the observers built in setupObservers. Channel, user and
 * level changes from the view model redraw parts of the screen.
 */
package app.ui.content;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.GigAllList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.TipsAndTricksList;
import com.velverex.data.model.channel.ChannelDetails;

import java.lang.ref.WeakReference;
import java.util.List;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.data.remote.ContentUploader;
import app.data.remote.GigListCallback;
import app.data.remote.TipsCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.network.api.UnusedApi;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.GigFilterPopup;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.TipsBinding;

public class RewardsFragment extends BaseFragment {
    public LoadMoreAdapter gigsAdapter;
    public PreferencesApi dataSource;
    public TipsBinding headerBinding;
    public LoadMoreAdapter tipsAdapter;
    public GigFilterPopup tracker;
    public String searchQuery;
    public Observer<Resource<List<GigAllList>>> gigsObserver;
    public static final int INITIAL_PAGE = 0;
    public Observer<Resource<TipsAndTricksList>> tipsObserver;
    public String selectedLevel;

    @Override
    public void setupObservers() {
        ListRefreshBinding listRefreshBinding = (ListRefreshBinding) this.binding;
        // The tips list lives inside the header view but shares the main swipe-refresh layout; a
        // shimmer placeholder stands in while it is empty.
        this.tipsAdapter = new LoadMoreAdapter(R.layout.tips_tricks_layout, R.layout.item_image_template_list_shimmer, null, null, listRefreshBinding.refreshLayout, 15, true);
        this.tipsAdapter.onAttachedToRecyclerView(this.headerBinding.tipsRecyclerView);
        this.tipsAdapter.setEmptyView(R.layout.item_image_template_list_shimmer);
        LoadMoreAdapter loadMoreAdapter = this.tipsAdapter;
        loadMoreAdapter.setFooterWithEmptyEnable(true);
        this.headerBinding.tipsRecyclerView.setHasFixedSize(true);
        this.headerBinding.tipsRecyclerView.setAdapter(loadMoreAdapter);
        // Passed to the gigs adapter as its no-internet view; taps on it go to
        // ConditionalClickListener.
        View empty = this.getLayoutInflater()
                .inflate(R.layout.no_internet_layout, ((ListRefreshBinding) this.binding).listView, false);
        empty.setOnClickListener(new ConditionalClickListener(this));
        this.gigsAdapter = new GigAdapter(this, R.layout.gig_card_layout, R.layout.item_content_list_shimmer, empty, null, ((ListRefreshBinding) this.binding).refreshLayout, 15, false);

        this.gigsAdapter.onAttachedToRecyclerView(((ListRefreshBinding) this.binding).listView);
        this.gigsAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        com.chad.library.adapter.base.BaseQuickAdapter gigAdapter = this.gigsAdapter;
        // Keeping the header with an empty list means the tips stay visible while gigs are loading
        // or absent.
        gigAdapter.setHeaderWithEmptyEnable(true);
        gigAdapter.setHeaderView(this.headerBinding.getRoot());
        this.gigsAdapter.setFooterWithEmptyEnable(true);
        ((ListRefreshBinding) this.binding).listView.setHasFixedSize(true);
        ((ListRefreshBinding) this.binding).listView.setAdapter(this.gigsAdapter);
        this.tipsAdapter.setOnItemClickListener(new TipClickListener(this));
        this.gigsAdapter.addChildClickViewIds(R.id.GigCardParentLayout);
        this.gigsAdapter.setOnItemChildClickListener(new GigCardClickListener(this));
        this.tipsObserver = new TipsObserver2(this);
        // These observers are built once and reused for every LiveData made by refreshRewards and
        // loadTips, so refreshing before this method runs would pass null observers. Channel
        // details then trigger a full redraw of the gig cards, and selectedLevel drives two
        // separate observers.
        this.gigsObserver = new GigListObserver(this);
        ((DashboardViewModel) this.viewModel).channelData.observe(this.getViewLifecycleOwner(), new ChannelDetailsObserver4(this));
        ((DashboardViewModel) this.viewModel).userData.observe(this.getViewLifecycleOwner(), new CoinsObserver(this));
        ((DashboardViewModel) this.viewModel).selectedLevel.observe(this.getViewLifecycleOwner(), new ViewStateObserver(this));
        ((DashboardViewModel) this.viewModel).selectedLevel.observe(this.getViewLifecycleOwner(), new CategoryTitleObserver(this));
        // Reaching the end of the tips list triggers ChannelRefreshListener; load-more is turned
        // on here only for tips.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = this.tipsAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new ChannelRefreshListener(this));
        loadMoreModule.setEnableLoadMore(true);
        ((ListRefreshBinding) this.binding).refreshLayout.setOnRefreshListener(new RewardsRefreshListener(this));
        this.headerBinding.filter.setOnClickListener(new DropdownClickListener(this));
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
        // prefs is the view-model factory used by createViewModel, so injection must happen before
        // the view model is created.
        this.dataSource = serviceComponent.settingsProvider.get();
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rewards_fragment;
    }

    @Override
    public void initViews() {
        ((ListRefreshBinding) this.binding).setLifecycleOwner(getViewLifecycleOwner());
        this.headerBinding = (TipsBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.gigs_tips_header, null, false);
        this.headerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the activity, so other fragments using DashboardViewModel share channel, user
        // and level state with this one.
        return (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.prefs).get(DashboardViewModel.class);
    }

    /**
     * Shows the refresh spinner, clears both adapters and reloads tips and then gigs.
     */
    public final void refreshRewards() {
        ((ListRefreshBinding) this.binding).refreshLayout.setRefreshing(true);
        this.gigsAdapter.refresh();
        this.tipsAdapter.refresh();
        loadTips();

        DashboardViewModel dashboardViewModel;
        MutableLiveData<Resource<List<GigAllList>>> gigsData;

        dashboardViewModel = (DashboardViewModel) this.viewModel;
        ChannelDetails channelDetails = ((PreferencesStore) dashboardViewModel.sessionManager).getChannelDetails();
        // Gigs are fetched only when the stored channel has campaign data with a badge id;
        // otherwise an error resource is set at once, so gigsObserver handles it like a failed
        // request.
        if (channelDetails != null && channelDetails.getCampaignData() != null && channelDetails.getCampaignData().getBadgeId() != null) {
            UnusedApi fetchGigsUseCase = dashboardViewModel.userRepository;
            Integer languageId = ((PreferencesStore) dashboardViewModel.sessionManager).getLanguageId();
            // The selected level is sent as the level filter and is null if no level has been set
            // yet.
            Integer fetchGigLevel = dashboardViewModel.selectedLevel.getValue();
            Integer badgeId = channelDetails.getCampaignData().getBadgeId().intValue();
            Long userId = dashboardViewModel.getUser().getUserId();

            ContentUploader uploader = (ContentUploader) fetchGigsUseCase;
            gigsData = new MutableLiveData<>();
            // GigListCallback writes the response into gigsData, where gigsObserver picks it up.
            uploader.api.fetchGigs(languageId, badgeId, userId, fetchGigLevel).enqueue(new GigListCallback(uploader, gigsData));
        } else {
            gigsData = new MutableLiveData<>(Resource.Companion.error("", null));
        }

        // Each call observes a fresh LiveData with the fragment itself as owner, so earlier ones
        // stay observed until the fragment is destroyed.
        gigsData.observe(this, gigsObserver);
    }

    /**
     * Requests tips for the stored language into a new LiveData watched by tipsObserver; called on
     * every refresh.
     */
    public final void loadTips() {
        DashboardViewModel dashboardViewModel;
        MutableLiveData<Resource<TipsAndTricksList>> tipsData;

        dashboardViewModel = (DashboardViewModel) this.viewModel;
        UnusedApi fetchGigTipsUseCase = dashboardViewModel.userRepository;
        Integer languageId = ((PreferencesStore) dashboardViewModel.sessionManager).getLanguageId();

        ContentUploader uploader = (ContentUploader) fetchGigTipsUseCase;
        tipsData = new MutableLiveData<>();
        uploader.api.fetchTipsAndTricks(languageId).enqueue(new TipsCallback(uploader, tipsData));
        tipsData.observe(this, tipsObserver);
    }
}
