/*
 * Handles the pause control on the recording screen. On API 24 and newer it pauses the service's
 * recorder, stops its timer, notifies the fragment and posts a paused notification; on older
 * versions it stops recording outright. Either way the control swaps to the wave layout and an
 * analytics event is logged.
 */
package app.ui.content;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.services.audio.RecordingService;

import app.misc.AppOpenManager;
import app.ui.base.TaskExecutor;

public final class StopRecordingClickListener implements View.OnClickListener {

    public final RecordingFragment fragment;

    public StopRecordingClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecordingService recordingService = this.fragment.recordingService;
        // A missing service, or one that isn't recording, skips straight to the view changes and
        // the event.
        if (recordingService != null && recordingService.recording) {
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    recordingService.recorder.pause();
                    // Cancelling and purging the timer freezes the elapsed count while paused.
                    recordingService.recordingTimer.cancel();
                    recordingService.recordingTimer.purge();
                    // The fragment is reached through the service's weak reference; if it has been
                    // collected, no pause runnable is queued.
                    if (recordingService.callbackRef.get() != null) {
                        RecordingFragment recordingFragment = (RecordingFragment) recordingService.callbackRef.get();
                        TaskExecutor.getInstance().executor.execute(new RecordingPausedRunnable(recordingFragment));
                    }
                    recordingService.paused = true;
                    Notification createNotification = recordingService.createNotification(recordingService.getResources().getString(R.string.recording_paused));
                    NotificationManager notificationManager = (NotificationManager) recordingService.getSystemService("notification");
                    // Notification id 123456 is reused, so any notification already posted under
                    // that id is replaced by the paused text.
                    notificationManager.notify(123456, createNotification);
                } catch (IllegalStateException e) {
                    Log.d("zzz", "pauseRecording() failed");
                    recordingService.reportError(e);
                }
            } else {
                recordingService.stopRecording();
            }
        }
        this.fragment.binding.deleteLayout.setVisibility(View.GONE);
        this.fragment.binding.waveLayout.setVisibility(View.VISIBLE);
        this.fragment.analytics.logTrackedEvent("recording", "Record_RecordingStopped", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{this.fragment.viewModel.channelCache.getValue().getTitle(), this.fragment.viewModel.channelCache.getValue().getCategoryName(), this.fragment.viewModel.channelCache.getValue().getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
    }
}
