/*
 * Handles a tap in the channel picker list: the tapped channel is saved as the session's current
 * channel and the picker sheet closes.
 */
package app.ui.content;

import android.view.View;

import app.comment.audio.DashboardViewModel;
import app.data.remote.AuthRepository;
import app.storage.PreferencesStore;
import com.velverex.data.model.channel.ChannelDetails;

import java.util.Objects;

public final class ChannelPickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ChannelSelectionSheet2 host;

    public ChannelPickListener(ChannelSelectionSheet2 host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter q, View v, int position) {
        ChannelSelectionSheet2 host = this.host;
        Objects.requireNonNull(host);
        // The item is read straight from the adapter's data list at the clicked position; a null
        // entry saves nothing and leaves the sheet open.
        ChannelDetails channelDetails1 = (ChannelDetails) q.getData().get(position);
        if (channelDetails1 != null) {
            ChannelDetails channelDetails = channelDetails1;
            ((PreferencesStore) ((AuthRepository) ((DashboardViewModel) host.viewModel).channelRepository).session).saveChannelDetails(channelDetails);
            host.dismiss();
        }
    }
}
