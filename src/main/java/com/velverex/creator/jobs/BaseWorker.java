/*
 * Abstract parent for the app's WorkManager workers; it only passes the context and parameters on
 * to Worker.
 */
package com.velverex.creator.jobs;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public abstract class BaseWorker extends Worker {
    public BaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
