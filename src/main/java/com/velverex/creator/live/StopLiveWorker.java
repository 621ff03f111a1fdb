/*
 * Reports a live audio session as stopped to a remote service, using the live ID from the work's
 * input data. The constructor takes the repository from the application component, and each doWork
 * run sends one status update, asking WorkManager to retry on a non-200 reply or I/O error.
 */
package com.velverex.creator.live;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.core.ServiceComponent;
import com.velverex.creator.startup.StarterApplication;
import app.data.remote.ContentUploader;
import com.velverex.data.repository.LiveRepository;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class StopLiveWorker extends Worker {
    public LiveRepository repository;

    public StopLiveWorker(Context context, WorkerParameters params) {
        super(context, params);
        repository = ((ServiceComponent) StarterApplication.appComponent).liveRepository.get();
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Runs 0 to 4 send the request; from the fifth attempt on, the work ends as success
        // without calling the service.
        int maxRetryCount = 5;
        if (getRunAttemptCount() < maxRetryCount) {
            long liveAudioId = getInputData().getLong("liveAudioId", 0L);
            Call<ResponseBody> request = ((ContentUploader) repository).service.updateLiveStatus(1, liveAudioId);
            // Starting at 500 makes a thrown IOException lead to the retry branch, just like any
            // code other than 200.
            int statusCode = 500;
            try {
                if (request.execute().code() == 200) {
                    statusCode = 200;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (statusCode == 200) {
                return ListenableWorker.Result.success();
            }
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }
}
