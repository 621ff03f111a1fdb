/*
 * Shows a bottom sheet listing channels taken from the activity-scoped DashboardViewModel.
 * setupViews requests the first page of channels and builds a LoadMoreAdapter whose rows all bind
 * to the view model's shared channelData. It routes item taps to ChannelStatsItemClickListener and
 * fills the list by observing channelsLiveData with ListLoadObserver. initApp has to run before
 * createViewModel, because the view model factory it uses is the tracker that initApp assigns.
 */
package app.ui.content;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.ChannelSelectionHandler;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.RecyclerListBinding2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BaseModel;

import java.lang.ref.WeakReference;

public class ChannelSelectionSheet extends BaseViewModelFragment {
    public LoadMoreAdapter channelAdapter;
    /**
     * Handler supplied at construction; the sheet stores it unchanged in a public field, where
     * collaborators holding the sheet can read it.
     */
    public final ChannelSelectionHandler injectedViewModel;

    public ChannelSelectionSheet(ChannelSelectionHandler viewModel) {
        injectedViewModel = viewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to the activity rather than to this sheet, so the same
        // DashboardViewModel instance and its channel data are shared with the activity's other
        // fragments and outlive the sheet.
        return (BaseViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.tracker).get(DashboardViewModel.class);
    }
    
    @Override
    public int variableId() {
        return 13;
    }
    
    @Override
    public int layoutId() {
        return R.layout.bottomsheet_channel_selection;
    }

    @Override
    public void setupViews() {
        ((DashboardViewModel) this.viewModel).loadChannels(0);
        ((RecyclerListBinding2) this.binding).setLifecycleOwner(this.getViewLifecycleOwner());
        ((RecyclerListBinding2) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Takes the item layout and the shimmer placeholder, with null in the slots where
        // GigDetailFragment passes its no-internet view and SwipeRefreshLayout, so this list gets
        // neither.
        final LoadMoreAdapter channelAdapter = new LoadMoreAdapter(R.layout.item_channel_selection, R.layout.item_content_list_shimmer, null, null, null, 10, false) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, final BaseModel baseModel) {
                super.convert(baseViewHolder, baseModel);
                // Ties each row's bindings to the view lifecycle, so row updates stop when the
                // sheet's view is destroyed.
                baseViewHolder.getBinding().setLifecycleOwner(ChannelSelectionSheet.this.getViewLifecycleOwner());
                // Every row receives the same channelData object, so all rows read one shared
                // value held by the view model.
                baseViewHolder.getBinding().setVariable(10, ((DashboardViewModel) ChannelSelectionSheet.this.viewModel).channelData);
                // Applies the bindings at once, so a recycled row does not briefly show the
                // previous item's values.
                baseViewHolder.getBinding().executePendingBindings();
            }
        };
        this.channelAdapter = channelAdapter;
        // Gives the adapter its RecyclerView reference before the empty and footer settings below
        // are applied.
        channelAdapter.onAttachedToRecyclerView(((RecyclerListBinding2) this.binding).recyclerView);
        // Uses the shimmer layout as the empty view, so a list with no data yet shows a loading
        // placeholder instead of blank space.
        channelAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        // Keeps the footer row visible even while the empty view is showing.
        this.channelAdapter.setFooterWithEmptyEnable(true);
        this.channelAdapter.setOnItemClickListener(new ChannelStatsItemClickListener(this));
        ((RecyclerListBinding2) this.binding).recyclerView.setAdapter(this.channelAdapter);
        ((DashboardViewModel) this.viewModel).channelsLiveData.observe(this.getViewLifecycleOwner(), new ListLoadObserver(this));
    }
    
    @Override
    public void observeData() {
    }
    
    @Override
    public void initApp(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        // The cast assumes the holder is a ServiceComponent; any other holder throws
        // ClassCastException here.
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        // tracker is the ViewModel factory that createViewModel passes to ViewModelProviders, so
        // it must be set first.
        this.tracker = serviceComponent.buildServiceMap();
    }
    
    @Override
    public String screenTitle() {
        return "ChannelSelectionTopSheet";
    }
}
