package app.ui.content;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.BaseBottomSheetFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.RecyclerCardBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BaseModel;

import java.lang.ref.WeakReference;

/**
 * A bottom sheet for picking a channel from a list.
 */
public class ChannelSelectionSheet2 extends BaseBottomSheetFragment {

    /** Adapter for displaying the list of channels */
    public LoadMoreAdapter adapter;

    /**
     * Creates and returns the ViewModel instance for channel selection data.
     *
     * @return The created ViewModel instance
     */
    @Override
    public BaseViewModel createViewModel() {
        return (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker)
                .get(DashboardViewModel.class);
    }

    /**
     * Initializes and configures UI components.
     * This method:
     * - Sets up the binding with lifecycle owner
     * - Sets up the RecyclerView with LinearLayoutManager
     * - Configures the channel list adapter with [ChannelPickListener]
     * - Observes the channel list
     */
    @Override
    public void setupViews() {
        ((RecyclerCardBinding) binding).setLifecycleOwner(getViewLifecycleOwner());

        // Configure RecyclerView
        ((RecyclerCardBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Create and configure adapter
        (this.adapter = new LoadMoreAdapter(R.layout.item_channel_selection,
                R.layout.item_content_list_shimmer, null, null, null, 10, false) {
            @Override
            public void convert(BaseViewHolder holder, BaseModel item) {
                super.convert(holder, item);
                holder.getBinding().setLifecycleOwner(ChannelSelectionSheet2.this.getViewLifecycleOwner());
                holder.getBinding().setVariable(10, ((DashboardViewModel) ChannelSelectionSheet2.this.viewModel).channelData);
                holder.getBinding().executePendingBindings();
            }
        }).onAttachedToRecyclerView(((RecyclerCardBinding) binding).recyclerView);
        this.adapter.setEmptyView(R.layout.item_content_list_shimmer);

        com.chad.library.adapter.base.BaseQuickAdapter adapterCourses = this.adapter;
        adapterCourses.setFooterWithEmptyEnable(true);
        adapterCourses.setOnItemClickListener(new ChannelPickListener(this));
        ((RecyclerCardBinding) binding).recyclerView.setAdapter(adapterCourses);

        // Observe channel data changes
        ((DashboardViewModel) viewModel).channelsLiveData.observe(getViewLifecycleOwner(), new ListResourceObserver(this));
    }

    /**
     * Performs dependency injection with the application and service component.
     * 
     * @param app The application instance
     * @param provider The service component provider
     */
    @Override
    public void initApp(StarterApplication app, ProviderHolder provider) {
        ServiceComponent component = (ServiceComponent) provider;
        AnalyticsTracker networkStatusProvider = component.networkStatusProvider.get();
        this.tracker = component.buildServiceMap();
    }

    @Override
    public void setupListeners() {
    }

    /**
     * Returns the variable ID for data binding.
     * @return The binding variable ID
     */
    @Override
    public int variableId() {
        return 13;
    }

    /**
     * Returns the layout resource ID for this fragment.
     * @return The layout resource ID
     */
    @Override
    public int layoutId() {
        return R.layout.topsheet_channel_selection;
    }

    /**
     * Returns the name of this sheet.
     * @return The sheet name
     */
    @Override
    public String observeData() {
        return "ChannelSelectionTopSheet";
    }
}
