/*
 * Handles a tap on a channel row in ChannelSelectionSheet. It points the monthly stats screen at
 * that channel, logs an insights event and closes the sheet.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.ui.activities.MonthlyStatsActivity;
import com.velverex.data.model.channel.ChannelDetails;

import java.util.Objects;

public final class ChannelStatsItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ChannelSelectionSheet fragment;

    public ChannelStatsItemClickListener(ChannelSelectionSheet channelSelectionSheet) {
        fragment = channelSelectionSheet;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter cVar, View view, int i) {
        ChannelSelectionSheet channelSelectionSheet = fragment;
        Objects.requireNonNull(channelSelectionSheet);
        // The item comes from the adapter's data list at the tapped position; a null entry is
        // ignored and the sheet stays open.
        ChannelDetails channelDetails = (ChannelDetails) cVar.getData().get(i);
        if (channelDetails != null) {
            // The sheet's injectedViewModel reaches the stats activity through its outer field.
            MonthlyStatsActivity.StatsItemHolder statsItemHolder = (MonthlyStatsActivity.StatsItemHolder) channelSelectionSheet.injectedViewModel;
            statsItemHolder.outer.loadMonthlyStats(channelDetails.getChannelId());
            // channelDetails is stored before bindChannelHeader is called, so the header is drawn
            // from the newly chosen channel.
            statsItemHolder.outer.channelDetails = channelDetails;
            statsItemHolder.outer.bindChannelHeader();
            channelSelectionSheet.analytics.logTrackedEvent("channel", "Channel_InsightsClicked", new String[]{"ChannelName", "ChannelCategory", " ChannelID"}, new String[]{channelDetails.getTitle(), channelDetails.getCategoryName(), channelDetails.getChannelId().toString()});
            channelSelectionSheet.dismiss();
        }
    }
}
