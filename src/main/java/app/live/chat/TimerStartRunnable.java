/*
 * Starts the on-screen session timer. The ChronometerTickListener bound to the activity is
 * installed before start is called, so it receives the first tick.
 */
package app.live.chat;

import app.ui.binding.RecorderBinding;
import com.velverex.creator.live.LiveGoActivity;

public final class TimerStartRunnable
    implements Runnable
{

    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        ((RecorderBinding)livegoactivity.binding).timerView.setOnChronometerTickListener(new ChronometerTickListener(livegoactivity));
        ((RecorderBinding)livegoactivity.binding).timerView.start();
    }

    public TimerStartRunnable(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}
