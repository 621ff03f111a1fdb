/*
 * Receives Firebase data messages and routes them by key. CleverTap pushes go to
 * handleCleverTapBundle, messages with nid go to PushNotificationManager, and the rest go to
 * handleBundle. A deeplink message schedules a NotificationWorker and is stored in the inbox,
 * while a POPUP message may open PopUpActivity. onCreate fills the dependency fields that every
 * handler reads. onNewToken keeps topics, the stored token and CleverTap in step with a refreshed
 * token.
 */
package com.velverex.creator.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.PopUpActivity;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.data.model.InboxPojo;
import com.velverex.data.model.notification.PopUpNotification;
import com.velverex.data.model.user.UserPojo;

import java.util.HashMap;
import java.util.Map;

import app.analytics.events.AnalyticsTracker;
import app.misc.CountFormatter;
import app.misc.RemoteConfigManager;
import app.notify.NotificationRunnable;
import app.di.core.ServiceComponent;
import app.ui.base.TaskExecutor;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.network.api.InboxRepository;
import com.clevertap.android.sdk.CleverTapAPI;
import app.misc.NotificationUtils;
import app.misc.WorkScheduler;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixtelin.androidsdk.plugins.push.PushNotificationManager;

public class NotificationService extends FirebaseMessagingService {

	public PreferencesApi preferences;
	public InboxRepository messageStore;
	public RemoteConfigManager remoteConfig;
	public AnalyticsTracker analytics;

	/**
	 * A null or unrecognised type is ignored. notification_source only labels the analytics event.
	 */
	public final void handleBundle(Bundle bundle, String notification_source) {

		String type = bundle.getString("type");

		if (type == null) {
			return;
		}

		switch (type) {
			case "deeplink":
				try {
					String title = bundle.getString("title");
					String description = bundle.getString("description");
					String imageUrl = bundle.getString("imageUrl");
					String deeplink = bundle.getString("url");
					String notificationType = bundle.getString("notificationType");
					// parseBoolean is true only for "true" in any case, so a missing silent key
					// means false.
					Boolean silent = Boolean.parseBoolean(bundle.getString("silent"));

					// scheduleNotification catches its own WorkManager errors, so the analytics
					// and inbox steps below still run.
					scheduleNotification(bundle);

					analytics.logPushNotificationReceived(notificationType, title, deeplink,
							notification_source);

					// Silent messages still reach the inbox, even though scheduleNotification
					// shows nothing for them.
					addToInbox(new InboxPojo(title, description, imageUrl, deeplink, notificationType,
							Boolean.FALSE, silent, System.currentTimeMillis(), System.currentTimeMillis(),
							CountFormatter.getCurrentDate()));
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance()
							.recordException(new Exception("Exception in adding Notification From Firebase to Inbox = ", e));
				}

				break;
			case "POPUP":
				Context context = StarterApplication.instance;
				PreferencesApi preferences = this.preferences;
				RemoteConfigManager remoteConfig = this.remoteConfig;
				AnalyticsTracker analytics = this.analytics;

				try {
					PopUpNotification notification = PopUpNotification.from(bundle);
					analytics
							.logPushNotificationReceived("POPUP", notification.getTitle(), notification.getDeepLink(), notification_source);

					// The popup opens only if the notification passes its own validation and
					// shouldShowPopup against preferences and remote config. Analytics is logged
					// either way.
					if (PopUpNotification.isValid(notification) &&
							NotificationUtils.shouldShowPopup(preferences, remoteConfig,
									notification)) {
						Intent intent = new Intent(context, PopUpActivity.class);
						intent.putExtra("popup_notification_data", notification);
						// NEW_TASK is required because the activity is started from the
						// application context.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				break;
		}

	}

	/**
	 * CleverTap's SDK always gets the bundle first. A bundle carrying isCustomUi, whatever its
	 * value, then follows the backend path; any other bundle only becomes an inbox entry.
	 */
	public final void handleCleverTapBundle(Bundle bundle) {
		CleverTapAPI.processPushNotification(getApplicationContext(), bundle);

		boolean custom = bundle.containsKey("isCustomUi");

		if (custom) {
			handleBundle(bundle, "clevertap_notification");
		} else {
			try {

				// Each fallback is used only when its key is absent or maps to null.
				String title = bundle.getString("nt", "Example App");
				String deeplink = bundle.getString("url", "https://exampleapp.example");
				String description = bundle.getString("nm", "Example_App");
				String imageUrl = bundle.getString("wzrk_bp", "https://i.imgur.com/VGawV1j.png");
				String notificationType = bundle.getString("notificationType", "New notification");
				String notification_source = bundle.getString("notification_source", "clevertap_notification");

				analytics.logPushNotificationReceived(notificationType, title, deeplink, notification_source);

				// Silent is fixed to false here, so addToInbox skips the gig-winner check.
				addToInbox(new InboxPojo(title, description, imageUrl, deeplink, notificationType,
						Boolean.FALSE, Boolean.FALSE, System.currentTimeMillis(),
						System.currentTimeMillis(), CountFormatter.getCurrentDate()));
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance()
						.recordException(new Exception("Exception in adding Notification From CleverTap to Inbox = ", e));
			}
		}
	}

	public void scheduleNotification(Bundle bundle) {
		String title = bundle.getString("title");
		String description = bundle.getString("description");
		String imageUrl = bundle.getString("imageUrl");
		String deeplink = bundle.getString("url");
		String notificationType = bundle.getString("notificationType");

		Boolean silent = Boolean.parseBoolean(bundle.getString("silent"));

		// Messages lacking a description or url are dropped, and a missing title falls back to the
		// app name.
		if (TextUtils.isEmpty(description) || TextUtils.isEmpty(deeplink)) {
			return;
		}
		if (TextUtils.isEmpty(title)) {
			title = getString(R.string.app_name);
		}
		Intent intent = null;
		// Reached from handleBundle's deeplink case, so the switch builds the SplashScreenActivity
		// intent.
		String type = bundle.getString("type");
		switch (type) {
			case "deeplink":
				intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
				if (deeplink != null && !"".equals(deeplink)) {
					intent.setData(Uri.parse(deeplink));
				}
				break;
		}
		if (intent == null) {
			return;
		}

		if (!silent) {
			try {
				Map<String, String> keyValue = new HashMap<>();
				// These keys are the ones NotificationWorker reads back. Renaming one side alone
				// leaves that field null in the worker.
				keyValue.put("TYPE_NOTIFICATION", type);
				keyValue.put("title", title);
				keyValue.put("imageUrl", imageUrl);
				keyValue.put("description", description);
				keyValue.put("deeplink", deeplink);
				keyValue.put("notificationType", notificationType);
				keyValue.put("showToAll", "true");

				Data inputData = new Data(keyValue);
				// fails when the input is over the WorkManager size limit
				Data.toByteArrayInternal(inputData);
				OneTimeWorkRequest notifyWorkRequest =
						new OneTimeWorkRequest.Builder(NotificationWorker.class).setInputData(inputData)
								.build();

				WorkManager.getInstance(this).enqueue(notifyWorkRequest);
			} catch (Exception e) {
				// Failures, including oversized input, are only printed.
				e.printStackTrace();
			}
		}
	}

	public final void addToInbox(InboxPojo inboxPojo) {
		// A silent entry's deeplink may mark a gig win. For example, ?isGigWinner=true&gigId=42
		// stores ISGIGWINNER true and GIGID "42". A value of "false" or "0" counts as false.
		if (inboxPojo.getSilent()) {
			Uri deeplinkUri = Uri.parse(inboxPojo.getDeeplink());
			if (deeplinkUri.getBooleanQueryParameter("isGigWinner", false) &&
					deeplinkUri.getQueryParameter("gigId") != null) {
				String gigId = deeplinkUri.getQueryParameter("gigId");
				((PreferencesStore) preferences).putBoolean("ISGIGWINNER", true);
				((PreferencesStore) preferences).putString("GIGID", gigId);
			}
		}

		// The inbox write itself runs on TaskExecutor's executor, off the messaging thread.
		TaskExecutor.getInstance().executor.execute(new NotificationRunnable(this, inboxPojo));
	}

	@Override
	public void onCreate() {
		ServiceComponent appComponent = (ServiceComponent) StarterApplication.appComponent;
		// Dependencies are resolved before super.onCreate. The app component must already be set,
		// or this throws NullPointerException.
		this.preferences = appComponent.settingsProvider.get();
		this.analytics = appComponent.analyticsProvider.get();
		this.messageStore = appComponent.inboxProvider.get();
		this.remoteConfig = appComponent.remoteConfigProvider.get();
		super.onCreate();
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		try {
			if (remoteMessage.getData().size() > 0) {

				Bundle bundle = new Bundle();
				for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
					bundle.putString(entry.getKey(), entry.getValue());
				}

				// CleverTap pushes carry the wzrk_pn key
				boolean clevertapNotification = bundle.containsKey("wzrk_pn");

				// Order matters here: a bundle with both wzrk_pn and nid is treated as CleverTap.
				if (clevertapNotification) {
					handleCleverTapBundle(bundle);
					return;
				}
				// the Ixtelin SDK's pushes carry the nid key
				if (bundle.containsKey("nid")) {
					new PushNotificationManager().handleMessage(remoteMessage, this);
					return;
				}
				handleBundle(bundle, "backend_notification");
			}

		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(new Exception("Notification Receive Error", e));
		}
	}

	@Override
	public void onNewToken(String token) {
		CleverTapAPI cleverTapAPI;
		Log.d("MyFirebaseMsgService", "Refreshed token");

		// Every device joins the exampleapp topic. A device with a stored user also joins creator_
		// plus the user id, e.g. creator_42.
		FirebaseMessaging.getInstance().subscribeToTopic("exampleapp");
		Long userId = null;
		UserPojo user = ((PreferencesStore) preferences).getUser();
		if (user != null) {
			userId = user.getUserId();
			FirebaseMessaging.getInstance().subscribeToTopic("creator_" + userId);
		}
		((PreferencesStore) preferences).putString("REGISTERED_FCM_ID", token);
		(cleverTapAPI = analytics.cleverTap).pushFcmRegistrationId(token, true);

		// The token is always stored locally and sent to CleverTap, but the backend update needs a
		// user id.
		if (userId != null) WorkScheduler.updateNotificationToken(token, userId);
	}
}
