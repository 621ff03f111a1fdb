/*
 * WorkManager job that reads back the fields queued by NotificationService.scheduleNotification.
 * It hands them, with a NotificationHelper, to an ImageLoadRunnable on a new thread.
 */
package com.velverex.creator.services;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velverex.creator.startup.StarterApplication;

import java.util.Objects;

import app.notify.ImageLoadRunnable;
import app.notify.NotificationHelper;
import app.di.core.ServiceComponent;

public class NotificationWorker extends Worker {

	public NotificationHelper notifier = new NotificationHelper();

	public NotificationWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	public ListenableWorker.Result doWork() {
		String type = getInputData().getString("TYPE_NOTIFICATION");
		String title = getInputData().getString("title");
		String imageUrl = getInputData().getString("imageUrl");
		String description = getInputData().getString("description");
		String deeplink = getInputData().getString("deeplink");
		String notificationType = getInputData().getString("notificationType");
		try {
			Objects.requireNonNull(notifier);
			// Fails the job when the app component is not yet set.
			Objects.requireNonNull((ServiceComponent) StarterApplication.appComponent);
			// the notification is built on its own thread
			new Thread(new ImageLoadRunnable(notifier, type, title, imageUrl, description, deeplink,
					notificationType)).start();
			// Success is returned as soon as the thread starts, so WorkManager neither waits on
			// nor retries the notification work.
			return ListenableWorker.Result.success();
		} catch (Throwable throwable) {
			// Any throwable yields failure, which WorkManager does not retry.
			return ListenableWorker.Result.failure();

		}
	}
}
