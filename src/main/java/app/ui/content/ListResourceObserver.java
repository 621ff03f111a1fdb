/*
 * Loads channel results into ChannelSelectionSheet2's adapter: on ordinal 0 the adapter is
 * refreshed first and then given the list, on ordinal 1 it shows its error state, and other
 * statuses are ignored.
 */
package app.ui.content;

import com.velverex.data.model.Resource;

import java.util.List;

public final class ListResourceObserver implements androidx.lifecycle.Observer {
    public final ChannelSelectionSheet2 owner;

    @Override
    public final void onChanged(Object obj) {
        ChannelSelectionSheet2 owner = this.owner;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                owner.adapter.showLoadingError();
            }
        } else {
            owner.adapter.refresh();
            owner.adapter.onDataLoaded((List) resource.getData());
        }
    }

    public ListResourceObserver(ChannelSelectionSheet2 owner) {
        this.owner = owner;
    }
}
