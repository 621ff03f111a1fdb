/*
 * Observer that feeds a MyChannelsFragment's channel adapter from a Resource. On the first status
 * constant it refreshes the adapter and then hands it the data as a list. On the second it shows a
 * loading error, and any other status does nothing.
 */
package app.ui.content;

import com.velverex.data.model.Resource;

import java.util.List;

public final class ChannelListResourceObserver implements androidx.lifecycle.Observer {
    public final MyChannelsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MyChannelsFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            fragment.channelAdapter.refresh();
            fragment.channelAdapter.onDataLoaded((List) resource.getData());
        } else if (ordinal == 1) {
            fragment.channelAdapter.showLoadingError();
        }
    }

    public ChannelListResourceObserver(MyChannelsFragment myChannelsFragment) {
        this.fragment = myChannelsFragment;
    }
}
