/*
 * Fragment that shows the channel list held by a DashboardViewModel scoped to the host activity.
 * initViews sets this class as the primary button's click listener, builds a load-more adapter
 * with a shimmer empty view and a row click listener, and observes the view model's channel
 * LiveData through the view lifecycle. injectComponents sets the analytics and prefs fields, and
 * createViewModel passes prefs to ViewModelProviders.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.ButtonListBinding;

import java.lang.ref.WeakReference;

public class MyChannelsFragment extends BaseFragment implements View.OnClickListener {
    public LoadMoreAdapter channelAdapter;

    @Override
    public void initViews() {
        ((ButtonListBinding) this.binding).primaryButton.setOnClickListener(this);
        ((ButtonListBinding) this.binding).setLifecycleOwner(getViewLifecycleOwner());
        this.channelAdapter = new LoadMoreAdapter(R.layout.item_my_channel, R.layout.item_content_list_shimmer, null, null, null, 10, false);
        this.channelAdapter.onAttachedToRecyclerView(((ButtonListBinding) this.binding).itemsList);
        // Until data arrives, the shimmer layout serves as the empty view, and the footer is
        // allowed to show alongside it.
        this.channelAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        LoadMoreAdapter loadMoreAdapter = this.channelAdapter;
        loadMoreAdapter.setFooterWithEmptyEnable(true);
        loadMoreAdapter.setOnItemClickListener(new ChannelItemClickListener(this));

        ((ButtonListBinding) this.binding).itemsList.setAdapter(loadMoreAdapter);
        ((DashboardViewModel) this.viewModel).channelsLiveData.observe(getViewLifecycleOwner(), new ChannelListResourceObserver(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoping to the activity gives every fragment of that activity the same
        // DashboardViewModel instance and its channel data.
        return (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.prefs).get(DashboardViewModel.class);
    }

    /**
     * The channel observer is registered in initViews, so this method has nothing to add.
     */
    @Override
    public void setupObservers() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_channels;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public void injectComponents(StarterApplication appContext, ProviderHolder appComponent) {
        // The provider holder is cast to ServiceComponent; any other implementation throws
        // ClassCastException here.
        ServiceComponent serviceComponent = (ServiceComponent) appComponent;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public void onClick(View view) {
        // Only the view with the back_button id reacts, and clicks from any other view do nothing.
        if (view.getId() == R.id.back_button) {
            getActivity().onBackPressed();
        }
    }
}
