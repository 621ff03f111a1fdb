package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the app's activities: passes their lifecycle on to the registered listeners, logs a
 * navigation event for each screen shown while the session runs, keeps per-screen counts and
 * durations (the session's history) and the time spent in the background.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private final CopyOnWriteArrayList<ActivityChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, long[]> history = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean registered;
    private volatile boolean started;
    private volatile boolean sessionEnded;
    private long sdkUpTime;
    private int startedActivities;
    private long backgroundSince = -1;
    private long pausedTime;
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    private String resumedScreen;
    private long resumedAt;
    private String alias;
    private String sessionTag;

    /**
     * Begins following the activities of the app the context belongs to.
     */
    public void startTracking(Context context, long sdkUpTime) {
        this.sdkUpTime = sdkUpTime;
        init(context);
    }

    public synchronized void init(Context context) {
        if (registered || context == null) return;
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /**
     * Screens shown from now on are logged.
     */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void setSessionEnded(boolean sessionEnded) {
        this.sessionEnded = sessionEnded;
    }

    public synchronized void setSdkUpTime(long sdkUpTime) {
        this.sdkUpTime = sdkUpTime;
    }

    /**
     * A new session: history and background time start again.
     */
    public synchronized void onSessionStart() {
        history.clear();
        pausedTime = 0;
        if (backgroundSince >= 0) backgroundSince = SystemClock.elapsedRealtime();
        started = true;
    }

    /**
     * @return milliseconds the app spent in the background since the SDK started
     */
    public synchronized long getPausedTime() {
        long total = pausedTime;
        if (backgroundSince >= 0) {
            total += SystemClock.elapsedRealtime() - Math.max(backgroundSince, sdkUpTime);
        }
        return total;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    /**
     * A listener added while an activity is shown is told about that activity at once.
     */
    public void addListener(final ActivityChangeListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        final Activity current = resumedActivity.get();
        if (current != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener) && resumedActivity.get() == current) {
                        listener.onActivityStarted(current);
                        listener.onActivityResumed(current);
                    }
                }
            });
        }
    }

    public void removeListener(ActivityChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return one entry per screen of the session: name, times shown, seconds shown
     */
    public synchronized JSONArray getHistory() {
        JSONArray result = new JSONArray();
        for (Map.Entry<String, long[]> entry : history.entrySet()) {
            try {
                JSONObject screen = new JSONObject();
                screen.put("name", entry.getKey());
                screen.put("count", entry.getValue()[0]);
                screen.put("duration", entry.getValue()[1] / 1000.0D);
                result.put(screen);
            } catch (JSONException ignored) {
            }
        }
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityChangeListener listener : listeners) listener.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            if (startedActivities++ == 0 && backgroundSince >= 0) {
                pausedTime += SystemClock.elapsedRealtime() - Math.max(backgroundSince, sdkUpTime);
                backgroundSince = -1;
            }
        }
        for (ActivityChangeListener listener : listeners) listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String screen = activity.getClass().getSimpleName();
        synchronized (this) {
            resumedActivity = new WeakReference<>(activity);
            resumedScreen = screen;
            resumedAt = SystemClock.elapsedRealtime();
            long[] counts = history.get(screen);
            if (counts == null) history.put(screen, counts = new long[2]);
            counts[0]++;
        }
        if (started && !sessionEnded) logNavigation(activity, screen);
        for (ActivityChangeListener listener : listeners) listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (this) {
            String screen = activity.getClass().getSimpleName();
            long[] counts = history.get(screen);
            if (counts != null && screen.equals(resumedScreen)) {
                counts[1] += SystemClock.elapsedRealtime() - resumedAt;
            }
            if (resumedActivity.get() == activity) resumedActivity = new WeakReference<>(null);
            resumedScreen = null;
        }
        for (ActivityChangeListener listener : listeners) listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            if (startedActivities > 0 && --startedActivities == 0) {
                backgroundSince = SystemClock.elapsedRealtime();
            }
        }
        for (ActivityChangeListener listener : listeners) listener.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityChangeListener listener : listeners) listener.onActivityDestroyed(activity);
    }

    private void logNavigation(Activity activity, String screen) {
        SDKController sdk = SDKController.getInstance();
        final JSONObject data = new JSONObject();
        try {
            data.put("name", screen);
            data.put("class", activity.getClass().getName());
            data.put("time", sdk.getCurrentTime());
            data.put("timestamp", System.currentTimeMillis());
            if (alias != null) data.put("alias", alias);
            if (sessionTag != null) data.put("session_tag", sessionTag);
        } catch (JSONException ignored) {
        }
        sdk.saveEvent(new BaseIxtelinEvent() {
            @Override
            public JSONObject getJSONData() {
                return data;
            }

            @Override
            public String getEventType() {
                return "navigation_events";
            }
        });
    }
}
