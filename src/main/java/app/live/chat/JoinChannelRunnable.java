/*
 * Sets the RTC engine's channel profile and client role, then joins the channel. It passes a null
 * token and uses the channel id both as the channel name (as text) and, cast to int, as the uid.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

public final class JoinChannelRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        livegoactivity.rtcEngine.setChannelProfile(1);
        livegoactivity.rtcEngine.setClientRole(1);
        livegoactivity.rtcEngine.joinChannel(null, String.valueOf(livegoactivity.channelId), "Extra Optional Data", (int)livegoactivity.channelId);
    }

    public JoinChannelRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
