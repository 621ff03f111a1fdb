/*
 * Shows a toast saying that removing a user from the live session failed; as a UI call, it must
 * run on the main thread.
 */
package app.live.chat;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;

public final class RemoveUserErrorRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        app.util.ImageBindingAdapters.showToast(activity, activity.getString(R.string.error_removing_user_from_live));
    }

    public RemoveUserErrorRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
