/*
 * Records microphone audio into an existing file named by the bind intent and reports progress to
 * a bound fragment. onBind sets up and prepares a MediaRecorder (AAC in MPEG-4, mono, 44.1 kHz, 96
 * kbps) only when a "file_path" extra names an existing file. startRecording then starts the
 * recorder, or resumes it when paused on API 24 and up. It also schedules a timer task every 40
 * ms, tells the fragment, and shows an ongoing notification. stopRecording tears all of this down
 * and ends the service. A bind that prepares the recorder must come before startRecording, and
 * stopRecording leaves nothing reusable.
 */
package com.velverex.creator.services.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.velverex.creator.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;

import app.recording.RecordingTimerTask;
import app.ui.base.TaskExecutor;
import app.ui.content.RecordingErrorRunnable;
import app.ui.content.RecordingFragment;
import app.ui.content.RecordingTextUpdater;

import androidx.core.app.NotificationCompat;

import app.misc.NotificationUtils;

public class RecordingService extends Service {

    /**
     * Returned from onBind so clients in the same process can reach this instance through
     * getService.
     */
    public LocalBinder binder = new LocalBinder();

    public MediaRecorder recorder = null;
    public File outputFile = null;
    /**
     * True only after prepare succeeds in onBind; cleared by stopRecording, so each recording
     * needs a new bind.
     */
    public boolean isPrepared = false;
    public boolean recording = false;
    public boolean paused = false;
    public Timer recordingTimer;
    /**
     * Reset to zero by stopRecording.
     */
    public long elapsedMillis = 0;
    /**
     * Starts as an empty reference in onCreate, so the UI calls below do nothing until a referent
     * is set; any referent is cast to RecordingFragment.
     */
    public WeakReference<RecordingCallback> callbackRef = null;

    /**
     * Makes sure the channel exists before building on it; the title is fixed and the given text
     * fills both the content text and the ticker.
     */
    public final Notification createNotification(String title) {
        NotificationUtils.createUploadChannel(getApplication());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplication(), "StudioUploadServiceChannel");
        builder.setSmallIcon(R.drawable.ic_small_notification);
        builder.setContentTitle("Audio Recorder");
        builder.setContentText(title);
        builder.setTicker(title);
        builder.setWhen(System.currentTimeMillis());
        builder.setDefaults(4);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(false);
        builder.setBadgeIconType(0);
        builder.setPriority(-1);
        builder.setVisibility(1);

        return builder.build();
    }

    /**
     * The exception itself is not passed on; only an error runnable is posted to the main thread
     * so the fragment's UI is touched there.
     */
    public final void reportError(Exception e) {
        if (callbackRef.get() != null) {
            RecordingCallback callback = callbackRef.get();
            RecordingFragment recordingFragment = (RecordingFragment) callback;
            TaskExecutor.getInstance().mainThread.execute(new RecordingErrorRunnable(recordingFragment));
        }
    }

    public final void onRecordingStarted(File file) {
        if (callbackRef.get() != null) {
            RecordingCallback callback = callbackRef.get();

            RecordingFragment recordingFragment = (RecordingFragment) callback;
            // Updates the text only for a fragment that still has a binding and is attached.
            if (recordingFragment.binding != null) {
                if (recordingFragment.isAdded()) {
                    TaskExecutor.getInstance().mainThread.execute(new RecordingTextUpdater(recordingFragment));
                }
            }
        }
    }

    public void startRecording() {
        // The resume branch needs API 24, where MediaRecorder.resume exists; otherwise a fresh
        // start is attempted.
        if (Build.VERSION.SDK_INT >= 24 && this.paused) {
            try {
                recorder.resume();

                recordingTimer = new Timer();
                // No initial delay and a 40 ms period, which gives 25 ticks per second.
                recordingTimer.schedule(new RecordingTimerTask(this), 0, 40);

                onRecordingStarted(outputFile);

                this.paused = false;

                Notification notification = createNotification(getResources().getString(R.string.recording_on));

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The service is already in the foreground here, so notify with the same id
                // replaces the existing notification.
                mNotificationManager.notify(123456, notification);

            } catch (IllegalStateException e) {
                reportError(e);
            }
        } else {
            // A fresh start needs the prepare from onBind to have succeeded; otherwise this only
            // logs.
            if (isPrepared) {
                try {
                    recorder.start();
                    recording = true;

                    recordingTimer = new Timer();
                    recordingTimer.schedule(new RecordingTimerTask(this), 0, 40);

                    onRecordingStarted(outputFile);

                    Notification notification = createNotification(getResources().getString(R.string.recording_on));
                    // Keeps the service in the foreground while recording.
                    startForeground(123456, notification);
                } catch (RuntimeException e) {
                    reportError(e);
                }
            } else {
                Log.d("zzz", "Recorder not prepared!");
            }
            // Cleared even when the start failed or the recorder was unprepared.
            this.paused = false;
        }
    }

    // goes on after a pause
    public void resume() {
        // Whether this resumes or restarts depends on paused and the API level checked in
        // startRecording.
        startRecording();
    }

    public void stopRecording() {
        if (recording) {
            // The timer is cancelled before the recorder is stopped and released, so no tick runs
            // against a released recorder.
            recordingTimer.cancel();
            recordingTimer.purge();
            elapsedMillis = 0;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // A failed stop is only logged; release still runs below.
                Log.d("zzz", "stopRecording() problems");
            }
            recorder.release();

            if (callbackRef.get() != null) {
                RecordingCallback callback = callbackRef.get();
                File file = outputFile;
                if (file != null) {
                    file.getAbsolutePath();
                }
                RecordingFragment recordingFragment = (RecordingFragment) callback;
                if (recordingFragment.binding != null) {
                    recordingFragment.isAdded();
                }
            }


            // All state is cleared so that a later recording needs a new bind.
            outputFile = null;
            isPrepared = false;
            recording = false;
            paused = false;
            recorder = null;
        } else {
            Log.d("zzz", "Recording has already stopped or hasn't started");
        }

        // Runs even when nothing was recording, so this call always ends the service.
        stopForeground(true);
        stopSelf();
    }

    // stops and throws the recording away
    public void stopRecording2() {
        // The path is kept first because stopRecording sets outputFile to null.
        File file = outputFile;
        stopRecording();
        if (file != null) {
            file.delete();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Without the extra no recorder is created, and startRecording will only log that it is
        // not prepared.
        if (intent.hasExtra("file_path")) {
            String filePath = intent.getStringExtra("file_path");
            File file = new File(filePath);
            this.outputFile = file;

            if (file.exists() && file.isFile()) {
                this.recorder = new MediaRecorder();
                this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

                this.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                this.recorder.setAudioChannels(1);
                this.recorder.setAudioSamplingRate(44100);
                this.recorder.setAudioEncodingBitRate(96000);
                // A negative value sets no duration limit.
                this.recorder.setMaxDuration(-1);

                recorder.setOutputFile(this.outputFile.getAbsolutePath());

                try {
                    this.recorder.prepare();
                    this.isPrepared = true;

                } catch (Exception e) {
                    // Prepare failures leave isPrepared false.
                    reportError(e);
                }
            } else {
                reportError(new Exception("File not found"));
            }
        }
        return binder;
    }

    @Override
    public void onCreate() {
        callbackRef = new WeakReference<RecordingCallback>(null);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // stopRecording also stops the foreground state and the service itself.
        if (this.recorder != null) {
            this.stopRecording();
        }
        if (this.callbackRef != null) {
            this.callbackRef = null;
        }
        super.onDestroy();
    }
    //removing the Service when the user removes the app from Android's recent clear
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (this.recorder != null) {
            this.stopRecording();
        }
    }

    public class LocalBinder extends Binder {
        public RecordingService getService() {
            return RecordingService.this;
        }
    }

    /**
     * Has no methods; implementers are cast to RecordingFragment.
     */
    public interface RecordingCallback {
    }
}
