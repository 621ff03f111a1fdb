package app.ui.content;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.ChannelSelectionHandler;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.RecyclerListBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BaseModel;

import java.lang.ref.WeakReference;

public class ChannelSelectionSheet extends BaseViewModelFragment {
    public LoadMoreAdapter channelAdapter;
    public final ChannelSelectionHandler injectedViewModel;

    public ChannelSelectionSheet(ChannelSelectionHandler viewModel) {
        injectedViewModel = viewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (BaseViewModel) l.a.a.b.k.j0.V(n(), this.tracker).a(DashboardViewModel.class);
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
        ((RecyclerListBinding) this.binding).t(this.H());
        ((RecyclerListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(n()));
        final LoadMoreAdapter channelAdapter = new LoadMoreAdapter(R.layout.item_channel_selection, R.layout.item_content_list_shimmer, null, null, null, 10, false) {
            @Override
            public void q(final BaseViewHolder baseViewHolder, final BaseModel baseModel) {
                super.q(baseViewHolder, baseModel);
                baseViewHolder.getBinding().t(ChannelSelectionSheet.this.H());
                baseViewHolder.getBinding().u(10, ((DashboardViewModel) ChannelSelectionSheet.this.viewModel).channelData);
                baseViewHolder.getBinding().f();
            }
        };
        this.channelAdapter = channelAdapter;
        channelAdapter.G(new WeakReference<>(((RecyclerListBinding) this.binding).recyclerView));
        channelAdapter.B(R.layout.item_content_list_shimmer);
        this.channelAdapter.e_3 = true;
        this.channelAdapter.k = new ChannelStatsItemClickListener(this);
        ((RecyclerListBinding) this.binding).recyclerView.setAdapter(this.channelAdapter);
        ((DashboardViewModel) this.viewModel).channelsLiveData.observe(this.H(), new ListLoadObserver(this));
    }
    
    @Override
    public void observeData() {
    }
    
    @Override
    public void initApp(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.tracker = serviceComponent.buildServiceMap();
    }
    
    @Override
    public String screenTitle() {
        return "ChannelSelectionTopSheet";
    }
}
