/*
 * Starts recording the live audio to a new AAC file in a LiveRecorder folder under the public
 * Music directory, and saves the file path on the activity.
 */
package app.live.chat;

import android.os.Environment;

import com.velverex.creator.live.LiveGoActivity;

import java.io.File;

public final class RecordingTask implements Runnable {
    public final LiveGoActivity.RtcEventHandler activity;

    public RecordingTask(LiveGoActivity.RtcEventHandler activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
        String separator = File.separator;
        String directory = builder.append(separator).append("LiveRecorder").toString();
        new File(directory).mkdirs();
        // The name follows channelId_live_timestamp.aac, for example 42_live_1700000000000.aac, so
        // each start writes a timestamped file.
        this.activity.activity.recordingFilePath = new StringBuilder().append(directory).append(separator)
                .append(this.activity.activity.channelId).append("_live_")
                .append(System.currentTimeMillis()).append(".aac").toString();
        LiveGoActivity liveActivity = this.activity.activity;
        // Passes 44100 as the sample rate and 2 as the engine's recording quality argument.
        liveActivity.rtcEngine.startAudioRecording(liveActivity.recordingFilePath, 44100, 2);
    }
}
