/*
 * Stops the audio recording started on the activity's RTC engine; the engine must exist when this
 * runs.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

public final class StopRecordingTask implements Runnable {
    public final LiveGoActivity activity;

    public StopRecordingTask(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.rtcEngine.stopAudioRecording();
    }
}
