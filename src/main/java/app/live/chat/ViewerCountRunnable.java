/*
 * Writes the audience count on the live activity's layout as networkQualityLevel plus
 * fakeViewerCount, never below 1; for example 0 and 0 show 1, while 2 and 5 show 7.
 */
package app.live.chat;

import app.ui.binding.RecorderBinding;
import com.velverex.creator.live.LiveGoActivity;

public final class ViewerCountRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        ((RecorderBinding)livegoactivity.binding).audienceCount.setText(String.valueOf(Math.max(livegoactivity.networkQualityLevel + livegoactivity.fakeViewerCount, 1)));
    }

    public ViewerCountRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
