/*
 * Tears down the live session in order: logs out of RTM, leaves the RTC channel, releases the RTM
 * channel, then destroys the RTC engine; each null check skips a component that was never created.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

import io.agora.rtc.RtcEngine;

public final class LeaveChannelTask implements Runnable {
    public final LiveGoActivity activity;

    public LeaveChannelTask(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.rtmClient != null) {
            this.activity.rtmClient.logout(null);
        }

        if (this.activity.rtcEngine != null) {
            this.activity.rtcEngine.leaveChannel();
        }

        if (this.activity.rtmChannel != null) {
            this.activity.rtmChannel.release();
        }

        // Runs even when rtcEngine is null, as destroy is a static call.
        RtcEngine.destroy();
    }
}
