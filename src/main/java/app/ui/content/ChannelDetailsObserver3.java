/*
 * Reloads the owner fragment's content list whenever new channel details arrive, unless the
 * swipe-to-refresh spinner is already showing.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.RecyclerRefreshBinding;
import com.velverex.data.model.channel.ChannelDetails;

public final class ChannelDetailsObserver3 implements Observer {
    public final ContentListFragment owner;

    public ChannelDetailsObserver3(ContentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ContentListFragment owner = this.owner;
        ChannelDetails channelDetails = (ChannelDetails) o;
        // The channel value itself is not read; the change alone triggers the reload, and skipping
        // it while refreshing keeps a second load from starting during a pull-to-refresh.
        if (!((RecyclerRefreshBinding) owner.binding).swipeRefreshLayout.isRefreshing()) {
            owner.refreshContent();
        }

    }
}
