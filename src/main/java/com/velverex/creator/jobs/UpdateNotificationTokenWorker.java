/*
 * Sends the user's notification token to the user API with the fixed labels STUDIO and ANDROID,
 * reading user_id and notification_token from the work input. The repository comes from the
 * ServiceComponent and is cast to UserRepository to reach its userApi.
 */
package com.velverex.creator.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velverex.creator.startup.StarterApplication;

import app.di.core.ServiceComponent;
import app.network.api.ContentRepository;
import app.data.remote.UserRepository;

import retrofit2.Response;

public class UpdateNotificationTokenWorker extends Worker {

    public ContentRepository tokenRepository;

    public UpdateNotificationTokenWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        tokenRepository = component.tokenRepositoryProvider.get();
    }

    @NonNull
    @Override
    public Result doWork() {
        long userId;
        String token;
        Result result;

        // From the third run on, the worker reports Success without a request, which stops further
        // retries.
        if (getRunAttemptCount() < 2) {
            userId = getInputData().getLong("user_id", -1);
            token = getInputData().getString("notification_token");

            // -1 is the default when user_id is absent from the input, so a missing id fails at
            // once.
            if (userId != -1) {
                try {
                    Response response = ((UserRepository) tokenRepository).userApi.updateNotificationToken(userId, token, "STUDIO", "ANDROID").execute();
                    if (response.isSuccessful()) {
                        result = new Result.Success();
                    } else {
                        // An error response is retried, but a thrown exception ends the work with
                        // Failure.
                        result = new Result.Retry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = new Result.Failure();
                }
            } else {
                result = new Result.Failure();
            }
        } else {
            result = new Result.Success();
        }
        return result;
    }
}
