/*
 * Central singleton that runs the SDK's sessions and moves most work onto one background
 * HandlerThread created in initSdk. initSdk must come first: it builds the handler, records the
 * no-backup files directory and the start uptime, then queues initialization. Initialization loads
 * device, app and session data and the remote config, reads event classification lists from the
 * apx_cec file, and writes per-session JSON files. Event calls sort names into stop, action or
 * aggregated events, store what is storable through DataHandler and publish events on the
 * EventBus. The sessionActive and sdkInitialized flags gate the work, and non-forced background
 * tasks are dropped while the session is inactive.
 */
package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.errors.ErrorReporter;
import com.ixtelin.androidsdk.core.models.AppEvent;
import com.ixtelin.androidsdk.core.models.AppInfo;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.CustomEvent;
import com.ixtelin.androidsdk.core.models.DataRecord;
import com.ixtelin.androidsdk.core.models.DeviceInfo;
import com.ixtelin.androidsdk.core.models.IDataStorable;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.models.SdkStats;
import com.ixtelin.androidsdk.core.models.SessionData;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPluginCallback;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.core.localstore.DataHandler;
import com.ixtelin.androidsdk.core.storage.LaunchTracker;
import com.ixtelin.androidsdk.core.localstore.LifecycleManager;
import com.ixtelin.androidsdk.core.localstore.SharedPreferencesWrapper;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.ITickListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.application.ActivityLifecycleTracker;
import com.ixtelin.androidsdk.core.utils.application.AppVisibilityTracker;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;
import com.ixtelin.androidsdk.core.utils.config.ConfigManager;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "deprecation", "WeakerAccess"})
public class SDKController {

	private static final String TAG = "SDKController";

	// Held weakly so the singleton does not keep the caller's Context alive; getContext returns
	// null once it has been collected.
	private WeakReference<Context> contextRef;
	// Bound to the HandlerThread started in initSdk and null until then.
	private Handler handler;
	// Starts true, so non-forced tasks are accepted before any session is explicitly started. It
	// is cleared by endSession, by failed initialization or by a config whose enable flag is
	// false.
	private boolean sessionActive = true;
	private boolean sdkInitialized = false;
	// Taken from the time field of the last storable event saved, and reset to 0 when a new
	// session starts.
	private double lastEventTime = 0;
	// Set in initSdk to the no-backup files directory with a trailing separator, so file names are
	// appended to it directly.
	private String filesDirPath = "";
	// Empty means no token is waiting; otherwise it holds a token received when it could not yet
	// be written.
	private String pendingRegistrationToken = "";
	// Elapsed-realtime stamp of the SDK or session start; getCurrentTime measures from it.
	private long sdkUpTimeMillis;
	private long sdkStartTime;
	private SessionData session = new SessionData();
	private AppInfo appInfo = new AppInfo();
	private DeviceInfo deviceInfo = new DeviceInfo();
	private SdkStats sdkStats = new SdkStats();
	// Loaded from DataHandler at initialization and merged into by saveUserAttributes;
	// fetchAttributes checks it before sessionAttributes.
	private JSONObject userAttributes = new JSONObject();
	// Replaced with an empty object at each new session.
	private JSONObject sessionAttributes = new JSONObject();
	// Bucket width used by setEventCountRange.
	private int eventBucketSize = 10;

	// Parsed from the events object of apx_cec. Each list is null until parsed or when its key is
	// missing, and a null list matches no name.
	private ArrayList<String> aggEvents;
	private ArrayList<String> stopEvents;
	private ArrayList<String> actionEvents;

	private String applicationId;

	private boolean cordova;
	private boolean reactNative;
	private String processName;
	// Parallel lists: the wrapper at each index of eventListeners belongs to the listener at the
	// same index of visibilityListeners. Both lists change only while holding lock.
	private CopyOnWriteArrayList<IVisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
	private CopyOnWriteArrayList<EventListener> eventListeners = new CopyOnWriteArrayList<>();
	private final Object lock = new Object();
	// Importance of this process recorded at initialization, and -1 until then; isForeground
	// counts any value below 300 as foreground.
	private int startType = -1;

	private ConfigManager serviceManager = new ConfigManager();
	private SharedPreferencesWrapper sharedPreferences = new SharedPreferencesWrapper();
	private NetworkManager networkManager = new NetworkManager();
	private PluginLoader pluginLoader = new PluginLoader();
	private ErrorReporter errorReporter = new ErrorReporter();
	private EventBus eventBus = new EventBus();
	private DataHandler dataHandler = new DataHandler();
	private ChunkManager eventAggregator = new ChunkManager();
	private DateTimeUtils dateTimeUtils = new DateTimeUtils();
	private ActivityLifecycleTracker activityTracker = new ActivityLifecycleTracker();
	private AppVisibilityTracker visibilityTracker = new AppVisibilityTracker();
	private LifecycleManager lifecycleManager = new LifecycleManager();
	private LaunchTracker launchTracker = new LaunchTracker();

	// Created eagerly when the class loads, so getInstance never returns null.
	private static SDKController instance = new SDKController();

	private SDKController() {}

	public static SDKController getInstance() {
		return instance;
	}


	// Must run before anything that posts to the background thread. Each call starts a new
	// HandlerThread and replaces the handler.
	public void initSdk(String appId, Context context, SessionCallback callback) {
		contextRef = new WeakReference<Context>(context);
		HandlerThread handlerThread = new HandlerThread("IxtelinSDKThread");
		handlerThread.start();
		this.handler = new Handler(handlerThread.getLooper());
		applicationId = appId;
		// No-backup storage keeps the SDK's files out of Android auto backup; the separator added
		// next lets callers concatenate file names.
		filesDirPath = context.getNoBackupFilesDir().getAbsolutePath();
		filesDirPath = filesDirPath + File.separator;
		sdkUpTimeMillis = SystemClock.elapsedRealtime();
		// Forced, so initialization is queued whatever the session flag holds.
		dispatchIfSessionActive(new com.ixtelin.androidsdk.core.InitializationTask(this, context, appId, callback), true, 0);
	}

	// Runnable that forwards to initializeSdk, reading sdkUpTimeMillis and sdkStartTime from the
	// controller when it runs rather than when it is built.
	private class InitializationTask implements Runnable {
		private Context context;
		private String appId;
		private SessionCallback callback;

		InitializationTask(Context context, String appId, SessionCallback callback) {
			this.context = context;
			this.appId = appId;
			this.callback = callback;
		}

		@Override public void run() {
			initializeSdk(context, callback, appId, sdkUpTimeMillis, sdkStartTime);
		}
	}

	// Runs on the SDK thread. The steps follow their dependencies: preferences before the ledt
	// stamp, device info before the session starts with the device id, and the session before
	// SdkStats reads its launch time. Any exception falls into the final catch, which leaves both
	// flags false and calls onFailure.
	private void initializeSdk(Context context, SessionCallback callback, String appId, long sdkUpTimeMillis,
			long sdkStartTime) {
		try {
			sharedPreferences.init(context);
			sharedPreferences.putLong("ledt", System.currentTimeMillis());
			appInfo.init(context);
			deviceInfo.init(context);
			processName = Utilities.getProcessName(context);
			session.start(deviceInfo.getId(), "normal", processName, true);
			session.setTimes(sdkUpTimeMillis, sdkStartTime);
			appInfo.setTimes(sdkUpTimeMillis, sdkStartTime);
			sdkStats.init(session.getLaunchTime());

			// Finds this process by pid and uid in the running-process list and records its
			// importance; with no ActivityManager it assumes 100, Android's foreground importance.
			// An exception here leaves startType at -1, which isForeground also counts as
			// foreground.
			try {
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				if (am != null) {
					List<ActivityManager.RunningAppProcessInfo> lstAppInfo = am.getRunningAppProcesses();
					int size = lstAppInfo.size();
					for (int i = 0; i < size; i++) {
						ActivityManager.RunningAppProcessInfo aInfo = lstAppInfo.get(i);
						if (aInfo.pid == android.os.Process.myPid() && aInfo.uid == android.os.Process.myUid()) {
							startType = aInfo.importance;
							break;
						}
					}
				} else {
					startType = 100;
				}
			} catch (Exception ignored) {}

			// When config initialization fails, a fresh config is still requested. The method then
			// stops with both flags false, so later non-forced dispatches are dropped.
			if (!serviceManager.initialize(appId)) {
				serviceManager.fetchConfig();
				sdkInitialized = false;
				sessionActive = false;
				callback.onFailure();
				return;
			}

			// One-shot listener: it applies the first downloaded config and then removes itself
			// from the EventBus.
			registerToEvent("cfg_dl", new EventListener() {
				@Override
				public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
					if (baseIxtelinEvent.getEventType().equals("cfg_dl")) {
						applyConfig(context, baseIxtelinEvent.getJSONData());
						deregisterFromEvent("cfg_dl", this);
					}
				}
			});

			// Event lists saved by an earlier download take effect now, before any new config
			// arrives.
			JSONObject data = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
			if (data != null) {
				setAggClientStopEvents(data);
			}

			lifecycleManager.register();
			launchTracker.setLaunchTime(sdkUpTimeMillis);
			eventAggregator.initialize(serviceManager.getConfig());
			dataHandler.init(context);
			userAttributes = dataHandler.loadUserAttributes();
			errorReporter.setConfig(serviceManager.getConfig());
			pluginLoader.initialize(context, serviceManager.getConfig());

			// Session files are written before sdkInitialized becomes true.
			saveSessionState(context);
			sdkInitialized = true;
			sessionActive = true;
			activityTracker.start();

			// Flushed only after both flags are true, so saveDeviceRegistrationToken takes its
			// dispatch path instead of stashing the token again.
			if (!pendingRegistrationToken.isEmpty()) {
				saveDeviceRegistrationToken(pendingRegistrationToken);
			}

			serviceManager.sendUserWithRetry(1);
			callback.onSuccess();
		} catch (Exception e) {
			initActivityTracking(context);
			sessionActive = false;
			sdkInitialized = false;
			callback.onFailure();
			e.printStackTrace();
		}
	}

	// The enable flag defaults to true when absent. When it is false, endSession runs first, while
	// sessionActive is still true, because endSession does nothing once the flag is cleared.
	private void applyConfig(Context context, JSONObject data) {
		boolean enableApp = data.optBoolean("enable", true);
		if (enableApp) {
			// Each applied config re-reads the event lists from apx_cec before passing the data to
			// the session and the aggregator.
			JSONObject cecData = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
			if (cecData != null) {
				setAggClientStopEvents(cecData);
			}
			session.applyConfig(data);
			eventAggregator.applyConfig(data);
		} else {
			endSession(context);
			initActivityTracking(context);
			sessionActive = false;
		}
	}

	// File names join the files directory, the session id and a suffix. For session id abc this
	// writes abc_app, abc_sdk and abc_session, while apx_device has no session prefix and is
	// overwritten each time.
	private void saveSessionState(Context context) {
		dataHandler.saveSessionData(context, session.getId());
		eventAggregator.startChunking();
		session.setConfig(serviceManager.getConfig());
		String sessionFilesDirPath = getSessionId() + "_";
		String sessionFilesFullPath = filesDirPath + sessionFilesDirPath;

		Utilities.writeJsonToFile(sessionFilesFullPath + "app", appInfo.getJSONData());
		Utilities.writeJsonToFile(sessionFilesFullPath + "sdk", sdkStats.toJson());
		Utilities.writeJsonToFile(sessionFilesFullPath + "session", session.toJson());
		Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
	}

	private void initActivityTracking(Context context) {
		activityTracker.init(context);
	}

	public void startSession(Context context, SessionCallback callback) {
		startSession(context, callback, false);
	}

	// Synchronized with endSession. onStart receives the flag value from before the queued task
	// runs. The task is forced but does nothing if a session is already active, and in that case
	// the callback gets neither onSuccess nor onFailure.
	public synchronized void startSession(final Context context, final SessionCallback callback, final boolean restart) {
		if (callback != null) callback.onStart(sessionActive);

		dispatchIfSessionActive(new Runnable() {
			@Override
			public void run() {
				if (!sessionActive) {
					try {
						sessionActive = true;
						Logger.d(TAG, "Starting new session.....");
						// Timing, lastEventTime and session attributes all restart here, so
						// getCurrentTime and getLastEventTime count from the new session.
						sdkStartTime = new Date().getTime();
						sdkUpTimeMillis = SystemClock.elapsedRealtime();
						lastEventTime = 0;
						sessionAttributes = new JSONObject();
						activityTracker.setSessionEnded(false);
						activityTracker.setSdkUpTime(sdkUpTimeMillis);
						activityTracker.onSessionStart();
						session.start(deviceInfo.getId(), restart ? "restart" : "normal", processName, true);

						// A restart, or a start while the app is visible, also resets the session
						// data.
						if (restart || visibilityTracker.isForeground()) session.reset();

						eventAggregator.resetSession();
						dataHandler.saveSessionData(context, session.getId());
						pluginLoader.startAllPlugins(context);

						if (callback != null) callback.onSuccess();
					} catch (Exception e) {
						logException("s_session", e);
						sessionActive = false;
						if (callback != null) callback.onFailure();
					}
				}
			}
		}, true, 0);
	}

	// Clears sessionActive at once, so non-forced tasks queued after this are dropped. The
	// teardown task is forced because the flag is already false. Calling this while no session is
	// active does nothing.
	public synchronized void endSession(Context context) {
		if (sessionActive) {
			activityTracker.stop();
			sessionActive = false;

			dispatchIfSessionActive(new Runnable() {
				@Override
				public void run() {
					try {
						sessionActive = false;
						Logger.d(TAG, "Ending current session.....");
						errorReporter.stop();
						// The pending chunk is created after the error reporter stops and before
						// plugins and pending network calls are cancelled.
						eventAggregator.createChunk();
						activityTracker.setSessionEnded(true);
						pluginLoader.stopAllPlugins();
						networkManager.cancelPending();
					} catch (Exception e) {
						logException("e_session", e);
					}
				}
			}, true, 0);
		}
	}

	// Requests a config only while initialized and active; otherwise the call does nothing.
	public void fetchConfig(Context context) {
		if (sdkInitialized && sessionActive) {
			serviceManager.fetchConfig();
		}
	}

	// force skips the session check; without it the task is dropped while the session is inactive.
	private void dispatchIfSessionActive(Runnable runnable, boolean force, long delay) {
		if (force || sessionActive) {
			dispatchToBackgroundThread(runnable, delay, false);
		}
	}

	// This public two-argument form is gated by the session flag.
	public void dispatchToBackgroundThread(Runnable runnable, long delay) {
		dispatchIfSessionActive(runnable, false, delay);
	}

	// The three-argument form skips the session check. Each task is wrapped so an exception is
	// printed and reported under the thread context instead of propagating out of the looper.
	public void dispatchToBackgroundThread(Runnable runnable, long delay, final boolean immediate) {
		try {
			Runnable threadRunnable = new Runnable() {
				@Override
				public void run() {
					try {
						runnable.run();
					} catch (Exception e) {
						e.printStackTrace();
						logException("thread", e);
					}
				}
			};

			// immediate takes precedence and ignores delay; otherwise a delay of 0 or less posts
			// without delay.
			if (immediate) {
				handler.postAtFrontOfQueue(threadRunnable);
			} else {
				if (delay <= 0) {
					handler.post(threadRunnable);
				} else {
					handler.postDelayed(threadRunnable, delay);
				}
			}
		} catch (Exception ignored) {}
	}

	public void dispatchToMainThread(Runnable runnable, long delay) {
		dispatchToMainThread(runnable, delay, false);
	}

	// Dropped whenever the session is inactive, and a main-looper Handler is built for each call.
	// Unlike the background path, only a negative delay uses post; 0 goes to postDelayed with a
	// zero delay.
	public void dispatchToMainThread(final Runnable runnable, long delay, final boolean immediate) {
		if (!sessionActive) return;
		try {
			Handler handler = new Handler(Looper.getMainLooper());
			Runnable threadRunnable = new Runnable() {
				@Override
				public void run() {
					try {
						runnable.run();
					} catch (Exception e) {
						e.printStackTrace();
						logException("m_thread", e);
					}
				}
			};

			if (immediate) {
				handler.postAtFrontOfQueue(threadRunnable);
			} else {
				if (delay < 0) {
					handler.post(threadRunnable);
				} else {
					handler.postDelayed(threadRunnable, delay);
				}
			}
		} catch (Exception ignored) {}
	}

	public void markAsCordova() {
		cordova = true;
	}

	public void markAsReactNative() {
		reactNative = true;
	}

	public boolean isCordovaApp() {
		return cordova;
	}

	public boolean isRNApp() {
		return reactNative;
	}

	// The aggregator is notified of a meta event before the event is stored.
	@Deprecated
	public void logCustomEvent(String eventType, String eventName, final HashMap<String, String> data) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				CustomEvent event = new CustomEvent(eventType, eventName, data);
				eventAggregator.onMetaEvent();
				dataHandler.storeCustomEvent(event);
			}
		}, 0);
	}

	public void logCustomEvent(String eventType, String eventName, final Attributes attributes) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				CustomEvent event = new CustomEvent(eventType, eventName, attributes);
				eventAggregator.onMetaEvent();
				dataHandler.storeCustomEvent(event);
			}
		}, 0);
	}

	// A name in both the stop and agg lists counts as a stop event. Aggregated events go only to
	// the EventBus and are not stored. Every other event goes to saveEvent, which queues a second
	// task behind this one.
	public void trackEvent(final String name, final Attributes attributes) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				String sdk = null;
				AppEvent event = new AppEvent(sdk, name, attributes);

				if (isStopEvent(name)) {
					event.setEventType("stp_events");
				} else if (isAggEvent(name)) {
					event.setEventType("agg_events");
					eventBus.dispatch(event);
					return;
				} else {
					event.setEventType("clt_events");
				}
				saveEvent(event);
			}
		}, 0);
	}

	public void logAppEvent(String sdk, String name, final Attributes data) {
		logAppEvent(sdk, name, data, false);
	}

	// A null or empty map becomes null attributes. The converted call queues another task, so the
	// event is handled two hops after this call.
	@Deprecated
	public void logAppEvent(final String sdk, final String name, final HashMap<String, String> data, final boolean enforceAgg) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				Attributes attributes = null;
				if (data != null && data.size() >= 1) {
					attributes = new Attributes();
					attributes.putAttributes(new JSONObject(data));
				}
				logAppEvent(sdk, name, attributes, enforceAgg);
			}
		}, 0);
	}

	// Checks stop, then action, then agg or enforceAgg. Aggregated events skip storage and
	// counting. Names in no list keep the type AppEvent gives them and are still counted and
	// saved.
	public void logAppEvent(final String sdk, final String name, final Attributes data, final boolean enforceAgg) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				AppEvent event = new AppEvent(sdk, name, data);

				if (isStopEvent(name)) {
					event.setEventType("stp_events");
				} else if (isActionEvent(name)) {
					event.setEventType("clt_events");
				} else if (enforceAgg || isAggEvent(name)) {
					event.setEventType("agg_events");
					eventBus.dispatch(event);
					return;
				}
				setEventCountRange(event, name);
				saveEvent(event);
			}
		}, 0);
	}

	// Builds an APXCustomError observation from the context and exception, then saves it through
	// saveEvent.
	public void logCustomError(final String errorContext, final HashMap<String, String> data, final Exception exception) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject error = new JSONObject();
					error.put("error_context", errorContext);
					if (exception != null) {
						String stackTrace = Log.getStackTraceString(exception);
						// The stack trace is cut to at most 512 characters, and a null message
						// becomes Unspecified.
						error.put("stack_trace", stackTrace.substring(0, Math.min(512, stackTrace.length())));
						error.put("error_message", exception.getLocalizedMessage() == null ? "Unspecified" : exception.getLocalizedMessage());
					}

					// A non-null data map replaces the object built above, so then only the map's
					// entries are recorded.
					error = data != null ? new JSONObject(data) : error;
					Observation observation = new Observation("APXCustomError", 0, getCurrentTime());
					observation.setIncidentSpecificDetails(error);
					saveEvent(observation);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, 0);
	}

	// Only storable events move lastEventTime, raise the aggregator's event count and reach
	// DataHandler. Every event, storable or not, is published on the EventBus.
	public void saveEvent(final BaseIxtelinEvent event) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				if (event.isStorable()) {
					JSONObject data = event.getJSONData();
					// A missing time field keeps the previous value.
					lastEventTime = data.optDouble("time", lastEventTime);
					eventAggregator.incrementEventCount();
					dataHandler.store(event);
				}
				eventBus.dispatch(event);
			}
		}, 0);
	}

	// Runs on the caller's thread with no dispatch, and only while initialized and active.
	// emitEvent also marks the session fatal and sets the aggregator's include-current flag.
	public void sendEventImmediately(Observation event, boolean emitEvent) {
		if (sdkInitialized && sessionActive) {
			dataHandler.store(event);
			session.setFatal(emitEvent);
			eventAggregator.setIncludeCurrent(emitEvent);
		}
	}

	public void markSessionAsFatal(boolean fatal) {
		session.setFatal(fatal);
	}

	public void setSessionAttributes(final Attributes attributes) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				persistSessionAttributes(attributes);
			}
		}, 0);
	}

	// Persists through DataHandler, then merges into the in-memory copy that fetchAttributes
	// reads; an existing key is overwritten and keys that fail to copy are skipped.
	public void saveUserAttributes(final Attributes attributes) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				dataHandler.saveAttributes(attributes);
				JSONObject json = attributes.getAttributes();
				Iterator<String> keys = json.keys();

				while (keys.hasNext()) {
					try {
						String key = keys.next();
						userAttributes.put(key, json.get(key));
					} catch (JSONException ignored) {}
				}
			}
		}, 0);
	}

	// Runs on the caller's thread, and callers reach it from background tasks. Empty input returns
	// before any file is written. Otherwise the whole merged map, not only the new keys, is
	// rewritten to the session id followed by _apx_sa.
	private void persistSessionAttributes(Attributes attributes) {
		JSONObject json = attributes.getAttributes();
		if (json.length() < 1) return;
		JSONArray keys = json.names();
		if (keys == null) return;

		int size = keys.length();
		for (int i = 0; i < size; i++) {
			try {
				String key = keys.getString(i);
				sessionAttributes.put(key, json.get(key));
			} catch (JSONException ignored) {}
		}

		Utilities.writeJsonToFile(filesDirPath + getSessionId() + "_" + "apx_sa", sessionAttributes);
	}

	public void saveRecord(DataRecord dataRecord) {
		dataHandler.store(dataRecord);
	}

	@Deprecated
	public void saveEvent(String sdk, IDataStorable data) {
		// No-op.
	}

	// A token is written at once only when initialized and active. Otherwise it is stashed;
	// initializeSdk reads it back, but startSession does not.
	public void saveDeviceRegistrationToken(final String token) {
		if (sdkInitialized) {
			if (sessionActive) {
				dispatchToBackgroundThread(new Runnable() {
					@Override
					public void run() {
						deviceInfo.setRegistrationToken(token);
						Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
						pendingRegistrationToken = "";
					}
				}, 0);
			} else {
				pendingRegistrationToken = token;
			}
		} else {
			pendingRegistrationToken = token;
		}
	}

	public SessionData getSession() {
		return session;
	}

	public void registerToEvent(String event, EventListener eventListener) {
		eventBus.register(event, eventListener);
	}

	public void deregisterFromEvent(String event, EventListener eventListener) {
		eventBus.unregister(event, eventListener);
	}

	private boolean isActionEvent(String eventName) {
		return listContains(actionEvents, eventName);
	}

	private boolean isAggEvent(String eventName) {
		return listContains(aggEvents, eventName);
	}

	private boolean isStopEvent(String eventName) {
		return listContains(stopEvents, eventName);
	}

	// A null list, meaning not parsed or missing from the config, matches nothing.
	private boolean listContains(ArrayList<String> list, String eventName) {
		if (list != null) {
			return list.contains(eventName);
		}
		return false;
	}

	// Turns the stored count for eventName into a bucket label and attaches both count and label
	// to the event.
	private void setEventCountRange(final AppEvent event, String eventName) {
		// The cast selects the long[] overload, which asks DataHandler for the count; the String[]
		// overload always returns Integer.MAX_VALUE.
		int count = getEventCount(eventName, (long[]) null);
		String range;

		// Up to 10 the exact count is the label, so 7 gives 7. Any count above 1000 gives 1000+.
		if (count <= 10) {
			range = count + "";
		} else if (count != 1000 && count / 1000 >= 1) {
			range = "1000+";
		} else {
			int hundredDiv;
			// From 101 to 999 the buckets span a hundred, so both 250 and 300 give 201-300.
			// Exactly 1000 gives 901-1000.
			if (count != 100 && (hundredDiv = count / 100) >= 1) {
				if (count == 1000) {
					range = (1000 - eventBucketSize * 10 + 1) + "-1000";
				} else {
					int hundredMod = count % 100;
					range = hundredMod == 0
							? (count - eventBucketSize * 10 + 1) + "-" + count
							: (hundredDiv * 100 + 1) + "-" + (hundredMod == 0 ? hundredDiv : hundredDiv + 1) * eventBucketSize * 10;
				}
			} else if (count == 100) {
				// Exactly 100 gives 91-100.
				range = (100 - eventBucketSize + 1) + "-100";
			} else {
				// From 11 to 99 the buckets span ten, so 25 and 30 both give 21-30. Lower bounds
				// use fixed tens and hundreds while upper bounds scale with eventBucketSize, so
				// these examples hold at its value of 10.
				int tenDiv = count / 10;
				int tenMod = count % 10;
				range = ((tenMod == 0 ? tenDiv - 1 : tenDiv) * 10 + 1) + "-" + (tenMod == 0 ? tenDiv : tenDiv + 1) * eventBucketSize;
			}
		}
		event.setEventCount(count, range);
	}

	public String getApplicationID() {
		return applicationId;
	}

	public void putLong(String key, long data) {
		sharedPreferences.putLong(key, data);
	}

	public void putString(String key, String data) {
		sharedPreferences.putString(key, data);
	}

	public long getLong(String key, long defaultVal) {
		return sharedPreferences.getLong(key, defaultVal);
	}

	public String getString(String key, String defaultVal) {
		return sharedPreferences.getString(key, defaultVal);
	}

	public void getAttributes(final String[] attributes, final IxtelinDataCallback callback) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				fetchAttributes(attributes, callback);
			}
		}, 0);
	}

	// A user attribute wins when a key exists in both maps, and null keys are skipped. With null
	// keys or a null callback nothing runs at all. onSuccess gets only the keys that were found,
	// and onFailure runs when none were found.
	private void fetchAttributes(String[] keys, final IxtelinDataCallback callback) {
		if (keys != null && callback != null) {
			final JSONObject result = new JSONObject();
			for (String key : keys) {
				if (key != null) {
					if (userAttributes.has(key)) {
						try {
							result.put(key, userAttributes.get(key));
						} catch (JSONException e) {
							Logger.e(TAG, "Failed to access key: " + key, null);
						}
					} else if (sessionAttributes.has(key)) {
						try {
							result.put(key, sessionAttributes.get(key));
						} catch (JSONException e) {
							Logger.e(TAG, "Failed to access key: " + key, null);
						}
					} else {
						Logger.e(TAG, "Key not found: " + key, null);
					}
				}
			}

			Runnable resultRunnable = new Runnable() {
				@Override
				public void run() {
					if (result.length() > 0) {
						callback.onSuccess(result);
					} else {
						callback.onFailure();
					}
				}
			};

			// The callback is delivered on a separate thread
			try {
				new Thread(resultRunnable).start();
			} catch (Exception ignored) {}
		}
	}

	// saveUserAttributes queues its own task, so the attribute is stored one more hop after this
	// task; setCustomUserID and setCustomDeviceRegistrationToken below follow the same path.
	public void saveAcquisitionSource(final String source) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				Attributes attributes = new Attributes();
				attributes.putAttribute("acquisition_source", source);
				saveUserAttributes(attributes);
			}
		}, 0);
	}

	// Wraps the map as Attributes and hands it to saveUserAttributes, which queues its own task.
	@Deprecated
	public void setUserAttributes(final HashMap<String, String> map) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				JSONObject attributes = new JSONObject(map);
				Attributes attrObj = new Attributes();
				attrObj.putAttributes(attributes);
				saveUserAttributes(attrObj);
			}
		}, 0);
	}

	// Same conversion as setUserAttributes, but the result is merged into the session attributes
	// and their file.
	@Deprecated
	public void setSessionAttributesFromMap(final HashMap<String, String> map) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				JSONObject attributes = new JSONObject(map);
				Attributes attrObj = new Attributes();
				attrObj.putAttributes(attributes);
				persistSessionAttributes(attrObj);
			}
		}, 0);
	}

	public void alias(final String user) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				activityTracker.setAlias(user);
			}
		}, 0);
	}

	public void tagSession(final String session) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				activityTracker.setSessionTag(session);
			}
		}, 0);
	}

	@Deprecated
	public void registerDatabase(String dbName, String dbTag, IxtelinBaseSQLiteWrapper dbWrapper) {
		// No-op.
	}

	public void setCustomUserID(final String userID) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				Attributes attributes = new Attributes();
				attributes.putAttribute("custom_user_id", userID);
				saveUserAttributes(attributes);
			}
		}, 0);
	}

	public void setCustomDeviceRegistrationToken(final String token) {
		dispatchToBackgroundThread(new Runnable() {
			@Override
			public void run() {
				Attributes attributes = new Attributes();
				attributes.putAttribute("custom_device_registration_token", token);
				saveUserAttributes(attributes);
			}
		}, 0);
	}

	@Deprecated
	public void registerToPlugin(String pluginId, IxtelinPluginCallback callback) {
		// No-op.
	}

	public void registerToPluginComponent(String pluginId, String component, IxtelinPluginCallback callback) {
		pluginLoader.registerToPluginComponent(pluginId, component, callback);
	}

	public void deRegisterToPluginComponent(String pluginId, String component, IxtelinPluginCallback callback) {
		pluginLoader.deRegisterFromPluginComponent(pluginId, component, callback);
	}

	// Always reports Integer.MAX_VALUE, whatever the name or attributes.
	@Deprecated
	public int getEventCount(String eventName, String[] attributes) {
		return Integer.MAX_VALUE;
	}

	// Without an events object the current lists are kept. Otherwise all three lists are replaced,
	// and a missing key sets its list to null.
	public void setAggClientStopEvents(JSONObject data) {
		JSONObject eventMap = data.optJSONObject("events");
		if (eventMap == null) return;

		aggEvents = parseEventList("agg", eventMap);
		stopEvents = parseEventList("stop", eventMap);
		actionEvents = parseEventList("action", eventMap);
	}

	// A missing or non-array key returns null rather than an empty list.
	private ArrayList<String> parseEventList(String type, JSONObject eventMap) {
		JSONArray eventsJson;
		ArrayList<String> events;

		try {
			eventsJson = eventMap.getJSONArray(type);
			events = new ArrayList<>();
		} catch (JSONException ignored) {
			return null;
		}

		// Entries read before a malformed one are kept
		try {
			for (int i = 0; i < eventsJson.length(); i++) {
				events.add(eventsJson.getString(i));
			}
		} catch (JSONException ignored) {}
		return events;
	}

	public long getIncrementalNumberFor(String id) {
		return sharedPreferences.incrementCounter(id);
	}

	public void makeNetworkCall(String url, byte[] postParams, HashMap<String, String> headers, String method,
			IxtelinNetworkCallback callback) {
		networkManager.uploadBytesAsync(url, postParams, headers, method, callback);
	}

	public void postDataToServer(String data, String url, IxtelinNetworkCallback callback) {
		networkManager.postAsync(url, data, callback);
	}

	public void gzipDataAndPostToServer(String content, String url, IxtelinNetworkCallback callback) {
		networkManager.postCompressedAsync(url, content, callback);
	}

	public void getDataFromServer(String url, IxtelinNetworkCallback callback) {
		networkManager.getAsync(url, callback);
	}

	public DataHandler getDataHandler() {
		return dataHandler;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public SharedPreferencesWrapper getSharedPreferencesWrapper() {
		return sharedPreferences;
	}

	public Set<String> getPlugins() {
		return pluginLoader.getInitializedPlugins();
	}

	public boolean canUseZip() {
		return serviceManager.isUseGzip();
	}

	// A null exception is ignored; otherwise the message is logged and the exception is passed to
	// the error reporter under the given context.
	public void logException(String context, Exception e) {
		if (e == null) return;
		Logger.e(TAG, e.getMessage());
		errorReporter.report(context, e);
	}

	public long getLaunchTime() {
		return session.getLaunchTime();
	}

	public long getSdkStartTime() {
		return sdkStartTime;
	}

	public double getLastEventTime() {
		return lastEventTime;
	}

	public long getSdkUpTimeMillis() {
		return sdkUpTimeMillis;
	}

	// Before the activity tracker starts, this returns a fixed 0.1. Otherwise paused time is
	// subtracted from now: with sdkUpTimeMillis 10000, now 25000 and 3000 ms paused,
	// getElapsedTime gets 10000 and 22000. If sdkUpTimeMillis is later than now, the start stamp
	// itself is passed as the end.
	public double getCurrentTime() {
		if (activityTracker.isStarted()) {
			long now = SystemClock.elapsedRealtime();
			long pausedTime = activityTracker.getPausedTime();
			long uptimeMillis = sdkUpTimeMillis > now ? sdkUpTimeMillis : now - pausedTime;
			return Utilities.getElapsedTime(sdkUpTimeMillis, uptimeMillis);
		} else {
			return 0.1D;
		}
	}

	// Android importance values below 300, such as foreground 100 and visible 200, count as
	// foreground even when the visibility tracker says otherwise.
	public boolean isForeground() {
		return visibilityTracker.isForeground() || startType < 300;
	}

	public String getDeviceID() {
		return deviceInfo.getId();
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public String getSessionId() {
		return session.getId();
	}

	public boolean isSDKInitialized() {
		return sdkInitialized;
	}

	public int getEventCount(String eventName, long[] attributes) {
		return dataHandler.countEvents(eventName, attributes);
	}

	public boolean isFirstSession() {
		return session.isFirst();
	}

	public void removeCallbackFromHandler(Runnable callback) {
		handler.removeCallbacks(callback);
	}

	public boolean isNetworkAvailable() {
		return networkManager.isNetworkAvailable();
	}

	public DateTimeUtils getDateTimeUtils() {
		return dateTimeUtils;
	}

	public String getFilesDirPath() {
		return filesDirPath;
	}

	public void registerForActivityCallbacks(ActivityChangeListener callback) {
		activityTracker.addListener(callback);
	}

	public void deregisterFromActivityCallbacks(ActivityChangeListener callback) {
		activityTracker.removeListener(callback);
	}

	public JSONArray getActivityHistory() {
		return activityTracker.getHistory();
	}

	// Returns the live object that background tasks merge into, not a copy.
	public JSONObject getUserAttributes() {
		return userAttributes;
	}

	public String getAppName() {
		return appInfo.getName();
	}

	public String getAppVersion() {
		return appInfo.getVersion();
	}

	public JSONObject getDeviceInfoJson() {
		return deviceInfo.toJson();
	}

	public String getProcessName() {
		return processName;
	}

	// Null if initSdk has not run; otherwise null once the referenced Context has been collected.
	public Context getContext() {
		return contextRef.get();
	}

	public JSONObject getSessionAttributes() {
		return sessionAttributes;
	}

	public String getServicePathFor(String service) {
		return serviceManager.getServiceUrl(service);
	}

	public Object getEventData(String eventName, String attribute) {
		return null;
	}

	// Each listener is wrapped once, and one already in the list is ignored. A FOREGROUND system
	// event calls onBecameForeground, and any other system event name calls onBecameBackground,
	// both with the current Context and 0.
	@Deprecated
	public void registerForApplicationStateChanges(final IVisibilityListener mListener) {
		try {
			synchronized (lock) {
				if (!visibilityListeners.contains(mListener)) {
					EventListener listener = new EventListener() {
						@Override public void onEvent(BaseIxtelinEvent event) {
							if (event.getEventType().equals("system_events")) {
								if (event.getEventName().equals("FOREGROUND")) {
									mListener.onBecameForeground(getContext(), 0);
								} else {
									mListener.onBecameBackground(getContext(), 0);
								}
							}
						}
					};
					visibilityListeners.add(mListener);
					eventListeners.add(listener);
					registerToEvent("system_events", listener);
				}
			}
		} catch (Exception ignored) {}
	}

	@SuppressWarnings("SuspiciousMethodCalls")
	@Deprecated
	public void deregisterFromApplicationStateChanges(final IVisibilityListener mListener) {
		try {
			synchronized (lock) {
				if (visibilityListeners.contains(mListener)) {
					int index = visibilityListeners.indexOf(mListener);
					if (index != -1) {
						deregisterFromEvent("system_events", eventListeners.get(index));
					}
				}
			}
		} catch (Exception ignored) {}
	}

	public int getStartType() {
		return startType;
	}

	public SdkStats getSdkStats() {
		return sdkStats;
	}

	// Publishes on the caller's thread, with no storage and no session check.
	public void dispatchEvent(BaseIxtelinEvent event) {
		eventBus.dispatch(event);
	}

	// The tick API is kept only as no-ops; the getters below always return 0.
	@Deprecated
	public void registerTickListener(ITickListener listener) {
		// No-op.
	}

	@Deprecated
	public void deregisterTickListener(ITickListener listener) {
		// No-op.
	}

	@Deprecated public long getCurrentTick() {
		return 0;
	}

	@Deprecated public double getTickInterval() {
		return 0;
	}

	@Deprecated public long getTickIntervalInMilliseconds(@SuppressWarnings("unused") long tickCount) {
		return 0;
	}

	// Used by InitializationTask and EnabledStatusCallback, which start the SDK for it.

	static String getTag() {
		return TAG;
	}

	static void setSdkStartTime(SDKController controller, long time) {
		controller.sdkStartTime = time;
	}

	static long getSdkUpTimeMillis2(SDKController controller) {
		return controller.sdkUpTimeMillis;
	}

	static String getFilesDirPath2(SDKController controller) {
		return controller.filesDirPath;
	}

	static NetworkManager getNetworkManager(SDKController controller) {
		return controller.networkManager;
	}

	static ActivityLifecycleTracker getActivityTracker(SDKController controller) {
		return controller.activityTracker;
	}

	static AppVisibilityTracker getVisibilityTracker(SDKController controller) {
		return controller.visibilityTracker;
	}

	// Writes the flag directly, with no dispatch and no synchronization.
	static void setSessionActive(SDKController controller, boolean active) {
		controller.sessionActive = active;
	}

	static void setSdkInitialized(SDKController controller, boolean initialized) {
		controller.sdkInitialized = initialized;
	}

	static void initActivityTracking(SDKController controller, Context context) {
		controller.initActivityTracking(context);
	}

	/**
	 * Runs initializeSdk on the SDK's thread (the enabled-status answer arrives on the network thread).
	 */
	static void initializeSdk(final SDKController controller, final Context context, final SessionCallback callback,
			final String configHash, final long webTime, final long startupTime) {
		// Arguments map by position: configHash becomes the appId passed to
		// serviceManager.initialize, while webTime and startupTime become the uptime and
		// start-time stamps. Forced, so it runs even while sessionActive is false.
		controller.dispatchIfSessionActive(new Runnable() {
			@Override
			public void run() {
				controller.initializeSdk(context, callback, configHash, webTime, startupTime);
			}
		}, true, 0);
	}
}
