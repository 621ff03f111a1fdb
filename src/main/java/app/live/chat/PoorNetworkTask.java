/*
 * Shows or hides the poor-network banner based on quality readings, and logs an analytics event
 * each time the banner is shown.
 */
package app.live.chat;

import android.view.View;

import app.ui.binding.RecorderBinding;
import com.velverex.creator.live.LiveGoActivity;

public final class PoorNetworkTask implements Runnable {
    public final LiveGoActivity.RtcEventHandler activity;
    public final int uplinkQuality;
    public final int downlinkQuality;
    public final int networkQuality;

    public PoorNetworkTask(LiveGoActivity.RtcEventHandler activity, int uplinkQuality, int downlinkQuality, int networkQuality) {
        this.activity = activity;
        this.uplinkQuality = uplinkQuality;
        this.downlinkQuality = downlinkQuality;
        this.networkQuality = networkQuality;
    }

    @Override
    public final void run() {
        // The banner shows only when uplink is 0 and either downlink or overall quality is in
        // 3..6, or both are 0; (0, 4, 1) shows it, while (1, 4, 4) hides it because uplink is not
        // 0.
        if (this.uplinkQuality == 0 &&
                ((this.downlinkQuality >= 3 && this.downlinkQuality <= 6) || (this.networkQuality >= 3 && this.networkQuality <= 6) ||
                        (this.networkQuality == 0 && this.downlinkQuality == 0))) {
            // The event carries the channel name under the ChannelName attribute.
            this.activity.activity.analytics.logAttributesEvent("Live_PoorNetworkNotified",
                    new String[]{"ChannelName"},
                    new String[]{this.activity.activity.channelName});
            ((RecorderBinding) this.activity.activity.binding).poorNetworkView.setVisibility(View.VISIBLE);
        } else {
            ((RecorderBinding) this.activity.activity.binding).poorNetworkView.setVisibility(View.GONE);
        }
    }
}
