/*
 * Shows the signed-in creator's courses as a paged, pull-to-refresh list. initViews builds the
 * adapter, its empty views and the listeners, and it creates the list observer. loadContent then
 * requests one page of ten from the repository API at an offset taken from the adapter's page
 * counter, and it feeds the reply to that observer. refreshContent resets the adapter and reloads
 * from the start. onResume triggers it and registers a local broadcast receiver, so an
 * "UPLOAD_DONE" broadcast also refreshes the list. Because loadContent dereferences the adapter
 * and observer made in initViews, it must not run before initViews has completed.
 */
package app.ui.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseViewModel;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.comments.adapter.LoadMoreAdapter;
import app.ui.base2.BaseFragment;
import app.comment.audio.CourseEditViewModel;
import app.comment.audio.DashboardViewModel;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.data.remote.CategoryRepositoryImpl;
import app.data.remote.CourseListCallback;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Resource;
import com.velverex.data.model.course.Course;
import androidx.lifecycle.ViewModelProviders;
import app.misc.ScreenIntents;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * This Fragment handles creators content listing.
 */
public class ContentListFragment4 extends BaseFragment {

    /**
     * Activity-scoped view model obtained in createViewModel; onResume observes its user data.
     */
    public DashboardViewModel channelViewModel;

    /**
     * Paged adapter; its loadState.page drives the request offset in loadContent.
     */
    public LoadMoreAdapter contentAdapter;

    /**
     * Shared observer for every page request; it is created in initViews and attached to each new
     * LiveData in loadContent.
     */
    public Observer<Resource<List<Course>>> contentObserver;

    /**
     * Settings dependency filled in by injectComponents.
     */
    public PreferencesApi binding3;

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_content_list_v3;
    }

    /**
     * Refreshes the list when an upload has finished
     */
    public BroadcastReceiver uploadReceiver;


    /**
     * Both view models are scoped to the host activity, so other fragments of the same activity
     * that ask for these classes get the same instances.
     */
    @Override
    public BaseViewModel createViewModel() {
        channelViewModel = ViewModelProviders.of(getActivity(), prefs).get(DashboardViewModel.class);
        return ViewModelProviders.of(getActivity(), prefs).get(CourseEditViewModel.class);
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void initViews() {
        ((RecyclerRefreshBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        // Drops any receiver from an earlier view before a new one is built, so a stale instance
        // cannot stay registered.
        if (uploadReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(uploadReceiver);
        }
        uploadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                final ViewDataBinding currentBinding = binding;
                // A broadcast is ignored once the view binding is gone or while a refresh is
                // already showing, which avoids stacking a second load on top.
                if (currentBinding != null && !((RecyclerRefreshBinding) currentBinding).swipeRefreshLayout.isRefreshing()) {
                    refreshContent();
                }
            }
        };
        final FragmentActivity activity = getActivity();
        ((RecyclerRefreshBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Inflated against the RecyclerView for layout params but not attached to it; the adapter
        // shows it when the list is empty with no connection.
        final View emptyNoInternetView = getLayoutInflater().inflate(R.layout.no_internet_layout,
                ((RecyclerRefreshBinding) binding).recyclerView, false);
        emptyNoInternetView.setOnClickListener(new ConfirmClickListener(this));
        final View emptyNoPostView = getLayoutInflater().inflate(R.layout.no_posts_layout,
                ((RecyclerRefreshBinding) binding).recyclerView, false);
        View root = emptyNoPostView.findViewById(R.id.create_first_post_button);
        root.setOnClickListener(new TeacherCheckClickListener(this));

        final SwipeRefreshLayout refreshLayout = ((RecyclerRefreshBinding) binding).swipeRefreshLayout;
        // Arguments are the row layout, the shimmer placeholder, the no-internet and no-posts
        // views, the refresh layout, the count 10 and the flag true.
        contentAdapter =
                new LoadMoreAdapter(
                        R.layout.item_course,
                        R.layout.item_content_list_shimmer,
                        emptyNoInternetView,
                        emptyNoPostView,
                        refreshLayout,
                        10,
                        true) {
                    @Override
                    public void convert(BaseViewHolder helper, BaseModel item) {
                        super.convert(helper, item);
                        Course course = (Course) item;
                        final CourseItemBinding cardItemBinding = (CourseItemBinding) helper.getBinding();
                        cardItemBinding.courseLectures.setText(ContentListFragment4.this.getString(R.string.total_lecture) + " " + course.getTotalLecture());
                        // Status 34 shows the duration with the incomplete tint, and status 1
                        // hides it with the hint tint; any other status id leaves both views as
                        // they were.
                        if (course.getStatus().getStatusId() == 34) {
                            cardItemBinding.courseDuration.setVisibility(View.VISIBLE);
                            cardItemBinding.cardBorderLayout.setBackgroundTintList(ContentListFragment4.this.getResources().getColorStateList(R.color.incomplete_text));
                        } else if (course.getStatus().getStatusId() == 1) {
                            cardItemBinding.courseDuration.setVisibility(View.GONE);
                            cardItemBinding.cardBorderLayout.setBackgroundTintList(ContentListFragment4.this.getResources().getColorStateList(R.color.text_color_hint));
                        }

                    }
                };

        contentAdapter.onAttachedToRecyclerView(((RecyclerRefreshBinding) binding).recyclerView);
        // The shimmer layout fills the list until the first page arrives.
        contentAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        contentAdapter.setFooterWithEmptyEnable(true);
        ((RecyclerRefreshBinding) binding).recyclerView.setAdapter(contentAdapter);
        ((RecyclerRefreshBinding) binding).swipeRefreshLayout.setOnRefreshListener(new CourseRefreshListener(this));

        //List handling
        final com.chad.library.adapter.base.module.BaseLoadMoreModule l = contentAdapter.getLoadMoreModule();
        // Scrolling to the end calls back into the fragment through this listener to fetch the
        // next page.
        l.setOnLoadMoreListener(new RecordingStateListener(this));
        l.setEnableLoadMore(true);
        contentObserver = new CourseListObserver(this);
        contentAdapter.addChildClickViewIds(R.id.edit, R.id.cardParent, R.id.clickView);
        contentAdapter.setOnItemClickListener(new CourseItemListener(this));
        contentAdapter.setOnItemChildClickListener(new CourseItemClickListener(this));

        ((CourseEditViewModel) viewModel).course.observe(getViewLifecycleOwner(), new CourseObserver(this));
    }

    @Override
    public void injectComponents(final StarterApplication app, final ProviderHolder holder) {

        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        // prefs serves as the view model factory passed to ViewModelProviders in createViewModel.
        prefs = serviceComponent.buildServiceMap();
        binding3 = serviceComponent.settingsProvider.get();
    }


    public final void openCourse(final Course course) {
        startActivity(ScreenIntents.courseIntent(getActivity(), course));
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that onResume registered; if no receiver was ever created, this
        // step is skipped.
        if (uploadReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(uploadReceiver);
        }
        super.onDestroy();
    }

    public final void refreshContent() {
        // Without a view there is no binding to show the spinner on, so the call does nothing.
        if (getView() != null) {
            ((RecyclerRefreshBinding) binding).swipeRefreshLayout.setRefreshing(true);
            // The adapter is reset before loading, so the page counter read in loadContent starts
            // again from the first page.
            contentAdapter.refresh();
            loadContent();

        }
    }


    public final void loadContent() {
        final CourseEditViewModel courseViewModel = (CourseEditViewModel) this.viewModel;
        // pages hold ten courses each
        final int offset = contentAdapter.loadState.page * 10;
        final int languageId = ((PreferencesStore) courseViewModel.session).getLanguageId();
        final Long userId = ((PreferencesStore) courseViewModel.session).getUser().getUserId();
        final CategoryRepositoryImpl repository = (CategoryRepositoryImpl) courseViewModel.repository;
        // Each call gets its own LiveData, which CourseListCallback fills, so replies from
        // overlapping requests do not overwrite one another.
        final MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.getCourses(languageId, userId, 10, offset).enqueue(new CourseListCallback(repository, result));
        result.observe(getViewLifecycleOwner(), contentObserver);
    }

    @Override
    public void onResume() {
        // Any exception from super.onResume or from registering the receiver is sent to
        // Crashlytics and swallowed, so the refresh below still runs.
        try {
            super.onResume();
            if (uploadReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity())
                        .registerReceiver(uploadReceiver, new IntentFilter("UPLOAD_DONE"));
            }
        } catch (Exception ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);

        }
        // The list is reloaded from the first page on every resume, not only on the first display.
        refreshContent();
        channelViewModel.userLiveData().observe(getViewLifecycleOwner(), new UserProfileObserver(this));
    }

    public void setupObserversPlaceholderUnused() {
    }
}
