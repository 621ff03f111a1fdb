/*
 * Feeds channel list load results into the channel selection sheet's adapter. An error shows the
 * adapter's load error state, a success refreshes the adapter and then hands it the loaded list,
 * and loading changes nothing.
 */
package app.ui.content;

import com.velverex.data.model.Resource;

import java.util.List;

public final class ListLoadObserver implements androidx.lifecycle.Observer {
    public final ChannelSelectionSheet fragment;

    public ListLoadObserver(ChannelSelectionSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ChannelSelectionSheet fragment = this.fragment;
        Resource resource = (Resource) o;
        switch (resource.getStatus()) {
            case LOADING:
                break;
            case ERROR:
                fragment.channelAdapter.showLoadingError();
                break;
            case SUCCESS:
                fragment.channelAdapter.refresh();
                fragment.channelAdapter.onDataLoaded((List) resource.getData());
        }
    }
}
