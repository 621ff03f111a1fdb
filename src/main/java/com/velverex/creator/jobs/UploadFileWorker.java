/*
 * Uploads an audio file for a channel through the upload repository, taking file_path and
 * channel_id from the work input and reporting crashes to Crashlytics.
 */
package com.velverex.creator.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velverex.creator.startup.StarterApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.di.core.ServiceComponent;
import app.network.api.UnusedApi;

public class UploadFileWorker extends Worker {

    public UnusedApi uploadRepository;

    public UploadFileWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        uploadRepository = component.uploadRepositoryProvider.get();
    }

    @NonNull
    @Override
    public Result doWork() {
        String filePath;
        Long channelId;
        Result result;

        // Runs 0 to 2 perform the upload; any later run reports Success without uploading.
        if (getRunAttemptCount() < 3) {
            filePath = getInputData().getString("file_path");
            // channel_id falls back to 1 when it is absent from the input.
            channelId = getInputData().getLong("channel_id", 1l);

            try {
                // Runs synchronously on the worker thread. Any exception is recorded and ends the
                // work with Failure, not Retry.
                uploadRepository.uploadAudio(filePath, channelId);
                result = new Result.Success();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                result = new Result.Failure();
            }
        } else {
            result = new Result.Success();
        }
        return result;
    }
}
