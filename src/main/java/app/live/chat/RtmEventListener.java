/*
 * RTM client listener that forwards each received message to the activity's static handler; the
 * connection, presence and token callbacks do nothing.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;

public class RtmEventListener
    implements RtmClientListener
{

    public final LiveGoActivity activity;

    @Override
    public void onConnectionStateChanged(int i, int j)
    {
    }

    @Override
    public void onMessageReceived(RtmMessage rtmmessage, String s)
    {
        try
        {
            // The sender id s is not passed on, and any exception raised while handling is caught
            // and dropped, so it never leaves this callback.
            LiveGoActivity.handleRtmMessage(activity, rtmmessage);
            return;
        }
        catch (Exception exception) { }
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map)
    {
    }

    @Override
    public void onTokenExpired()
    {
    }

    public RtmEventListener(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
