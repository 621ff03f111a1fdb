/*
 * Creates the RTM client from the application context, the app id string resource and a listener
 * bound to the activity. The client is stored in the activity's rtmClient field, which the login
 * step later reads.
 */
package app.live.chat;

import android.util.Log;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.startup.StarterApplication;

import io.agora.rtm.RtmClient;

public final class RtmClientInitRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        try
        {
            livegoactivity.rtmClient = RtmClient.createInstance(StarterApplication.appContext, livegoactivity.getString(R.string.agora_app_id), new RtmEventListener(livegoactivity));
            return;
        }
        catch (Exception exception)
        {
            Log.d("zzz", "RTM SDK initialization fatal error!");
        }
        // This is reached only when creation throws: after logging, the failure becomes an
        // unchecked exception instead of leaving rtmClient unset.
        throw new RuntimeException("You need to check the RTM initialization process.");
    }

    public RtmClientInitRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
