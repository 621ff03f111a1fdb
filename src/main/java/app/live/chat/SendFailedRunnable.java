/*
 * Shows a toast saying a message could not be sent; as a UI call, it must run on the main thread.
 */
package app.live.chat;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;

public final class SendFailedRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        app.util.ImageBindingAdapters.showToast(activity, activity.getString(R.string.message_send_failed));
    }

    public SendFailedRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
