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
import app.ui.binding.StudioRecordBinding;
import app.ui.content.RecordingErrorRunnable;
import app.ui.content.RecordingStartedRunnable;
import app.ui.content.StudioRecordV3Fragment;

import androidx.core.app.NotificationCompat;

import app.misc.NotificationUtils;

public class RecordingService extends Service {

    public RecordingBinder binder = new RecordingBinder();

    public MediaRecorder recorder = null;
    public File outputFile = null;
    public boolean isPrepared = false;
    public boolean isRecording = false;
    public boolean isPaused = false;
    public Timer timer;
    public long elapsedTime = 0;
    public WeakReference<RecordingCallback> callbackRef = null;

    public final Notification buildNotification(String title) {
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

    public final void onRecordingError(Exception e) {
        if (callbackRef.get() != null) {
            RecordingCallback callback = callbackRef.get();
            StudioRecordV3Fragment studioRecordV3Fragment = (StudioRecordV3Fragment) callback;
            TaskExecutor.getInstance().mainThread.execute(new RecordingErrorRunnable(studioRecordV3Fragment));
        }
    }

    public final void onRecordingStarted(File file) {
        if (callbackRef.get() != null) {
            RecordingCallback callback = callbackRef.get();

            StudioRecordV3Fragment studioRecordV3Fragment = (StudioRecordV3Fragment) callback;
            if (studioRecordV3Fragment.recordBinding != null) {
                if (studioRecordV3Fragment.isAdded()) {
                    TaskExecutor.getInstance().mainThread.execute(new RecordingStartedRunnable(studioRecordV3Fragment));
                }
            }
        }
    }

    public void startRecording() {
        if (Build.VERSION.SDK_INT >= 24 && this.isPaused) {
            try {
                recorder.resume();

                timer = new Timer();
                timer.schedule(new RecordingTimerTask(this), 0, 40);

                onRecordingStarted(outputFile);

                this.isPaused = false;

                Notification notification = buildNotification(getResources().getString(R.string.recording_on));

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(123456, notification);

            } catch (IllegalStateException e) {
                onRecordingError(e);
            }
        } else {
            if (isPrepared) {
                try {
                    recorder.start();
                    isRecording = true;

                    timer = new Timer();
                    timer.schedule(new RecordingTimerTask(this), 0, 40);

                    onRecordingStarted(outputFile);

                    Notification notification = buildNotification(getResources().getString(R.string.recording_on));
                    startForeground(123456, notification);
                } catch (RuntimeException e) {
                    onRecordingError(e);
                }
            } else {
                Log.d("zzz", "Recorder not prepared!");
            }
            this.isPaused = false;
        }
    }

    public void stopRecording() {
        if (isRecording) {
            timer.cancel();
            timer.purge();
            elapsedTime = 0;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.d("zzz", "stopRecording() problems");
            }
            recorder.release();

            if (callbackRef.get() != null) {
                RecordingCallback callback = callbackRef.get();
                File file = outputFile;
                if (file != null) {
                    file.getAbsolutePath();
                }
                StudioRecordV3Fragment studioRecordV3Fragment = (StudioRecordV3Fragment) callback;
                if (studioRecordV3Fragment.recordBinding != null) {
                    studioRecordV3Fragment.isAdded();
                }
            }


            outputFile = null;
            isPrepared = false;
            isRecording = false;
            isPaused = false;
            recorder = null;
        } else {
            Log.d("zzz", "Recording has already stopped or hasn't started");
        }

        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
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
                this.recorder.setMaxDuration(-1);

                recorder.setOutputFile(this.outputFile.getAbsolutePath());

                try {
                    this.recorder.prepare();
                    this.isPrepared = true;

                    if (callbackRef.get() != null) {
                        StudioRecordBinding recordBinding = ((StudioRecordV3Fragment) callbackRef.get()).recordBinding;
                    }
                } catch (Exception e) {
                    onRecordingError(e);
                }
            } else {
                onRecordingError(new Exception("File not found"));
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

    public class RecordingBinder extends Binder {
    }

    public interface RecordingCallback {
    }
}
