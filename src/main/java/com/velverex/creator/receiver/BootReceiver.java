/*
 * Reschedules the periodic sync after the device boots, using an interval read from remote config.
 * Failures are recorded to Crashlytics instead of crashing the receiver.
 */
package com.velverex.creator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.startup.StarterApplication;

import app.misc.RemoteConfigManager;
import app.di.core.ServiceComponent;
import app.misc.WorkScheduler;

public class BootReceiver extends BroadcastReceiver {

	public RemoteConfigManager preferences;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}

		// Both the normal and the direct-boot completion actions pass this check.
		if (!"android.intent.action.BOOT_COMPLETED".equals(intent.getAction()) &&
				!"android.intent.action.LOCKED_BOOT_COMPLETED".equals(intent.getAction())) {
			// ignore any other custom actions
			return;
		}
		// A null app component or a failing config read lands in the catch below.
		try {
			preferences =
					((ServiceComponent) StarterApplication.appComponent).remoteConfigProvider.get();
			long syncInterval = preferences.getLongValue("sync_interval_in_hours");
			WorkScheduler.schedulePeriodicSync(syncInterval);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}
}
