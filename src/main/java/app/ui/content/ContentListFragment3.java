/*
 * Shows a channel's content as a paged list with pull-to-refresh. initViews builds a
 * LoadMoreAdapter with no-internet and no-posts views, wires refresh and load-more, and subscribes
 * to the activity-scoped DashboardViewModel. loadContentList takes the adapter's current page plus
 * the channel and user held by that view model. It puts the fetch result into a new
 * MutableLiveData, which contentObserver watches. While the fragment is resumed, a local
 * "UPLOAD_DONE" broadcast triggers refreshContent, unless the broadcast marks an edit or a refresh
 * is already running.
 */
package app.ui.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.events.AnalyticsTracker;
import app.ui.base.BaseViewModel;
import app.comment.audio.DashboardViewModel;
import app.comment.audio.MediaPlayerViewModel;
import app.data.remote.AuthRepository;
import app.data.remote.ContentDetailsListCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.network.api.SpareApi;
import app.storage.PreferencesApi;
import app.comments.adapter.LoadMoreAdapter;
import app.ui.base2.BaseFragment;
import app.ui.binding.RecyclerRefreshBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class ContentListFragment3 extends BaseFragment {
   public static final int DEFAULT_TYPE;
   /**
    * Settings store taken from settingsProvider in injectComponents.
    */
   public PreferencesApi appSettings;
   /**
    * Built in initViews; loadContentList reads the page number from its loadState.
    */
   public LoadMoreAdapter contentAdapter;
   /**
    * Created once in initViews and attached to every LiveData that loadContentList creates.
    */
   public Observer<Resource<List<ContentDetailParent>>> contentObserver;
   /**
    * Fragment-scoped view model set in createViewModel and told about each item opened in
    * openContentDetail.
    */
   public MediaPlayerViewModel contentViewModel;
   /**
    * Reloads the list when an upload finishes; it is registered only between onResume and onPause.
    */
   public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         Bundle extras = intent.getExtras();
         boolean notEdit;
         if (extras != null) {
            // XOR with true negates the flag. getBoolean returns false for a missing key, so
            // intents without "is_edit" count as non-edits; missing extras also count as
            // non-edits.
            notEdit = extras.getBoolean("is_edit") ^ true;
         } else {
            notEdit = true;
         }

         // Skips the reload when the view binding is gone or a pull-to-refresh is already loading,
         // which avoids a second overlapping request.
         if (notEdit && binding != null && !((RecyclerRefreshBinding)binding).swipeRefreshLayout.isRefreshing()) {
            ContentListFragment3.this.refreshContent();
         }

      }
   };

   /**
    * Stores the content type in the arguments under "content_type".
    */
   public static ContentListFragment3 newInstance(int contentType) {
      Bundle bundle = new Bundle();
      bundle.putInt("content_type", contentType);
      ContentListFragment3 fragment = new ContentListFragment3();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public int getBindingVariable() {
      return 13;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.fragment_content_list_v3;
   }

   @Override
   public void injectComponents(StarterApplication application, ProviderHolder holder) {
      ServiceComponent component = (ServiceComponent)holder;
      this.analytics = (AnalyticsTracker)component.networkStatusProvider.get();
      this.prefs = component.buildServiceMap();
      this.appSettings = (PreferencesApi)component.settingsProvider.get();
   }

   @Override
   public void initViews() {
      this.getArguments().getInt("content_type", 2);
      ((RecyclerRefreshBinding)this.binding).setLifecycleOwner(this.getViewLifecycleOwner());
      ((RecyclerRefreshBinding)this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      // Inflated against the RecyclerView with attachToRoot false, so it gets the list's layout
      // params without being added to it.
      View noInternetView = this.getLayoutInflater().inflate(R.layout.no_internet_layout, ((RecyclerRefreshBinding)this.binding).recyclerView, false);
      noInternetView.setOnClickListener(new ActionClickListener(this));
      View noPostsView = this.getLayoutInflater().inflate(R.layout.no_posts_layout, ((RecyclerRefreshBinding)this.binding).recyclerView, false);
      noPostsView.findViewById(R.id.create_first_post_button).setOnClickListener(new CreatePostClickListener(this));
      // The adapter receives both state views and the swipe layout, so it can switch between them
      // itself.
      this.contentAdapter = new LoadMoreAdapter(R.layout.item_content, R.layout.item_content_list_shimmer, noInternetView, noPostsView, ((RecyclerRefreshBinding)this.binding).swipeRefreshLayout, 10, true);
      this.contentAdapter.onAttachedToRecyclerView(((RecyclerRefreshBinding)this.binding).recyclerView);
      // The shimmer layout is the adapter's empty view, so it appears while the adapter holds no
      // items.
      this.contentAdapter.setEmptyView(R.layout.item_content_list_shimmer);
      ((BaseQuickAdapter)this.contentAdapter).setAnimationFirstOnly(true);
      ((RecyclerRefreshBinding)this.binding).recyclerView.setAdapter(this.contentAdapter);
      ((RecyclerRefreshBinding)this.binding).swipeRefreshLayout.setOnRefreshListener(this::refreshContent);
      BaseLoadMoreModule loadMoreModule = this.contentAdapter.getLoadMoreModule();
      // Load-more is enabled right after its listener is set, so scrolling to the end can request
      // further pages.
      loadMoreModule.setOnLoadMoreListener(new LoadMoreListener2(this));
      loadMoreModule.setEnableLoadMore(true);
      this.contentObserver = new ContentListObserver(this);
      // Only these three child ids reach ContentItemClickListener; taps elsewhere in a row go to
      // ContentRowClickListener.
      this.contentAdapter.addChildClickViewIds(new int[]{R.id.content_share, R.id.content_three_dots, R.id.play_button});
      ((BaseQuickAdapter)this.contentAdapter).setOnItemClickListener(new ContentRowClickListener(this));
      ((BaseQuickAdapter)this.contentAdapter).setOnItemChildClickListener(new ContentItemClickListener(this));
      ((DashboardViewModel)this.viewModel).channelData.observe(this.getViewLifecycleOwner(), new ChannelDetailsObserver2(this));
      ((DashboardViewModel)this.viewModel).channelTitle.observe(this.getViewLifecycleOwner(), new RefreshObserver(this));
      ((DashboardViewModel)this.viewModel).contentDetail.observe(this.getViewLifecycleOwner(), new ContentDetailObserver(this));
   }

   /**
    * A null item is ignored. Otherwise the view model is notified and the player opens with the
    * channel title, which requires channelData to hold a value.
    */
   public final void openContentDetail(ContentDetailParent parent) {
      if (parent == null) {
         return;
      }

      this.contentViewModel.onItemClicked(parent.getContent());
      this.requireContext().startActivity(app.misc.ScreenIntents.playerIntent(this.requireContext(), parent, ((ChannelDetails)((DashboardViewModel)this.viewModel).channelData.getValue()).getTitle(), false));
   }

   /**
    * Runs only while the fragment has a view, because it uses the binding and loadContentList
    * observes with the view lifecycle owner. It shows the spinner, resets the adapter, then loads.
    */
   public final void refreshContent() {
      if (this.getView() != null) {
         ((RecyclerRefreshBinding)this.binding).swipeRefreshLayout.setRefreshing(true);
         this.contentAdapter.refresh();
         this.loadContentList();
      }

   }

   @Override
   public void setupObservers() {
   }

   /**
    * Has three outcomes. With channel and user present and both ids set, the state is loading and
    * then the network callback's result. With either id null, the state is loading and then the
    * error "Error loading data". With channel or user data missing, it is an immediate error with
    * an empty message.
    */
   public final void loadContentList() {
      DashboardViewModel viewModel = (DashboardViewModel)this.viewModel;
      int page = this.contentAdapter.loadState.page;
      MutableLiveData liveData;
      if (viewModel.channelData.getValue() != null && viewModel.userData.getValue() != null) {
         SpareApi channelRepository = viewModel.channelRepository;
         Long channelId = ((ChannelDetails)viewModel.channelData.getValue()).getChannelId();
         Long userId = ((UserPojo)viewModel.userData.getValue()).getUserId();
         String title = viewModel.channelTitle.getValue();
         AuthRepository repository = (AuthRepository)channelRepository;
         Objects.requireNonNull(repository);
         // Starts in the loading state, so the observer sees loading before any response.
         liveData = new MutableLiveData<>(Resource.Companion.loading(null));
         if (channelId != null && userId != null) {
            repository.api.fetchChannelContents(channelId, userId, page, title).enqueue(new ContentDetailsListCallback(repository, liveData, title));
         } else {
            // postValue delivers the error later on the main thread, after the loading value.
            liveData.postValue(Resource.Companion.error("Error loading data", null));
         }
      } else {
         liveData = new MutableLiveData<>(Resource.Companion.error("", null));
      }

      // Each call creates a fresh LiveData. Observing with the view lifecycle owner stops delivery
      // once the view is destroyed.
      liveData.observe(this.getViewLifecycleOwner(), this.contentObserver);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Unregistering here means upload broadcasts reach the fragment only while it is resumed.
      LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.refreshReceiver);
   }

   @Override
   public void onResume() {
      super.onResume();

      try {
         // Registration failures are recorded to Crashlytics instead of crashing the resume.
         LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.refreshReceiver, new IntentFilter("UPLOAD_DONE"));
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
      }

   }

   @Override
   public BaseViewModel createViewModel() {
      // The player view model is scoped to this fragment. DashboardViewModel is scoped to the
      // activity, so it is shared with other fragments in the same activity.
      this.contentViewModel = androidx.lifecycle.ViewModelProviders.of(this, this.prefs).get(MediaPlayerViewModel.class);
      return (DashboardViewModel)androidx.lifecycle.ViewModelProviders.of(this.getActivity(), this.prefs).get(DashboardViewModel.class);
   }

   static {
      DEFAULT_TYPE = 0;
   }
}
