/*
 * When a charger is connected, enqueues a popup-notification sync job if the last recorded sync is
 * older than a remotely configured interval. Disconnection does nothing. Dependencies are fetched
 * from the app component on every broadcast and kept in public fields.
 */
package com.velverex.creator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velverex.creator.jobs.PopupNotificationSyncWorker;
import com.velverex.creator.startup.StarterApplication;

import app.misc.CountFormatter;
import app.misc.RemoteConfigManager;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.misc.WorkScheduler;
import com.google.gson.Gson;

/**
 * Broadcast receiver for power state changes
 */
public class PowerConnectionReceiver extends BroadcastReceiver {

	public PreferencesApi preferenceStore;
	public RemoteConfigManager remoteConfig;

	@Override
	public void onReceive(Context context, Intent intent) {
		ServiceComponent appComponent = (ServiceComponent) StarterApplication.appComponent;
		// Until the app component is set up, the receiver returns at once, because the providers
		// below could not be reached.
		if (appComponent == null) {
			return;
		}
		preferenceStore = appComponent.settingsProvider.get();
		remoteConfig = appComponent.remoteConfigProvider.get();
		Gson jsonParser = appComponent.jsonParserProvider.get();
		if (intent == null) {
			return;
		}
		// Actions are matched ignoring case.
		if (Intent.ACTION_POWER_CONNECTED.equalsIgnoreCase(intent.getAction())) {
			// Sync popup notifications once the configured interval has passed
			long last_popup_notification_sync =
					((PreferencesStore) preferenceStore).getLong("last_popup_notification_sync", 0L);

			// the remote value is in hours
			long interval = remoteConfig.getLongValue("notification_sync_interval_in_hours") * 3600000L;
			// Example: a remote value of 6 gives 6 × 3,600,000 = 21,600,000 ms. With no stored
			// sync time, 0 is passed as the last sync.
			if (CountFormatter.isOlderThan(last_popup_notification_sync, interval)) {
				WorkScheduler
						.enqueue(PopupNotificationSyncWorker.class, "PopupNotificationSyncWorker",
								true, null);
			}
		} else if (Intent.ACTION_POWER_DISCONNECTED.equalsIgnoreCase(intent.getAction())) {
			// NOP
		}
	}
}
