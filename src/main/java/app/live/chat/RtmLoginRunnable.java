/*
 * Logs the activity's RTM client in with a null token and the channel id as the user id, and
 * reports the result to a ChannelCreateCallback.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

public final class RtmLoginRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        // rtmClient must already have been set by RtmClientInitRunnable, otherwise this throws
        // NullPointerException.
        livegoactivity.rtmClient.login(null, String.valueOf(livegoactivity.channelId), new ChannelCreateCallback(livegoactivity));
    }

    public RtmLoginRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
