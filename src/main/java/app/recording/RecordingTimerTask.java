/*
 * Timer tick for a recording service: each run advances the service's elapsed-time counter and,
 * while a callback is registered, posts UI updates to the main thread. A progress tick is posted
 * only when the whole-second value changes, while an amplitude update is posted on every run that
 * finds a recorder. The callback must be a RecordingFragment, since it is cast to one.
 */
package app.recording;

import com.velverex.creator.services.audio.RecordingService;

import java.util.Objects;
import java.util.TimerTask;

import app.ui.base.TaskExecutor;
import app.ui.content.RecordingFragment;
import app.ui.content.ProgressTickRunnable;
import app.ui.content.VisualizerUpdater;

public class RecordingTimerTask extends TimerTask {
    public final RecordingService service;
    public RecordingTimerTask(RecordingService recordingService) {
        this.service = recordingService;
    }

    @Override
    public void run() {
        RecordingService recordingService = this.service;
        // Each run adds 40 ms, so the seconds value changes every 25 runs: at 960 ms oldSeconds is
        // 0, the counter becomes 1000, and a tick with 1 is posted.
        long oldSeconds = recordingService.elapsedMillis / 1000;
        recordingService.elapsedMillis += 40;
        if (this.service.callbackRef.get() != null && this.service.elapsedMillis / 1000 != oldSeconds) {
            RecordingService.RecordingCallback callback = this.service.callbackRef.get();
            int seconds = (int) this.service.elapsedMillis / 1000;
            RecordingFragment fragment = (RecordingFragment) callback;
            Objects.requireNonNull(fragment);
            TaskExecutor.getInstance().mainThreadExecutor.execute(new ProgressTickRunnable(fragment, seconds));
        }
        if (this.service.callbackRef.get() != null) {
            RecordingService currentService = this.service;
            if (currentService.recorder != null) {
                // Exceptions from reading the amplitude or posting the update are printed and
                // swallowed, because an exception escaping run would stop the Timer's thread and
                // end all later ticks.
                try {
                    RecordingService.RecordingCallback callback = currentService.callbackRef.get();
                    int maxAmplitude = this.service.recorder.getMaxAmplitude();
                    RecordingFragment fragment = (RecordingFragment) callback;
                    Objects.requireNonNull(fragment);
                    TaskExecutor.getInstance().mainThreadExecutor.execute(new VisualizerUpdater(fragment, maxAmplitude));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
