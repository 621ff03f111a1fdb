/*
 * Creates an audio-only RTC engine with the app id and the activity's event handler, then sets up
 * volume reporting and gain; any failure is rethrown as a RuntimeException that carries the stack
 * trace.
 */
package app.live.chat;

import android.util.Log;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.startup.StarterApplication;

import io.agora.rtc.RtcEngine;

public final class RtcInitTask implements Runnable {
    public final LiveGoActivity activity;

    public RtcInitTask(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.rtcEngine = RtcEngine.create(
                    StarterApplication.appContext,
                    this.activity.getString(R.string.agora_app_id),
                    this.activity.rtcEventHandler);
            // Video is turned off so the session carries audio only.
            this.activity.rtcEngine.disableVideo();
            // The arguments 1000, 3 and true turn on periodic speaker volume reports delivered to
            // the event handler.
            this.activity.rtcEngine.enableAudioVolumeIndication(1000, 3, true);
            this.activity.rtcEngine.adjustPlaybackSignalVolume(200);
            this.activity.rtcEngine.adjustRecordingSignalVolume(150);
        } catch (Exception cannotMonitor2) {
            cannotMonitor2.printStackTrace();
            // Rethrowing surfaces the failure instead of letting later tasks run against an engine
            // that was never set up.
            throw new RuntimeException(
                    "NEED TO check rtc sdk init fatal error\n"
                            +
                            Log.getStackTraceString(cannotMonitor2)
            );
        }
    }
}
