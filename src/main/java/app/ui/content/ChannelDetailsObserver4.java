/*
 * Redraws every row of the rewards fragment's gig list whenever new channel details are posted, so
 * gig cards bound to channel data pick up the change.
 */
package app.ui.content;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.data.model.channel.ChannelDetails;

public final class ChannelDetailsObserver4 implements Observer {

    public final RewardsFragment owner;

    public ChannelDetailsObserver4(RewardsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsFragment owner = this.owner;
        ChannelDetails channelDetails = (ChannelDetails) obj;
        // A null value, or an adapter not yet built by setupObservers, leaves the list untouched.
        if (channelDetails != null) {
            RecyclerView.Adapter adapter = owner.gigsAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
