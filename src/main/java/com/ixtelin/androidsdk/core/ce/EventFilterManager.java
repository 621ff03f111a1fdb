package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the app's events (app, client, navigation and system events) to the filters registered
 * for their names, once enabled; follows the activity on screen.
 */
public class EventFilterManager extends ActivityChangeListener implements EventListener {

    private static final String[] EVENT_TYPES = {"app_events", "clt_events", "navigation_events", "system_events"};

    private final ConcurrentHashMap<String, CopyOnWriteArrayList<EventFilter>> filters = new ConcurrentHashMap<>();
    private volatile boolean enabled;
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public void start() {
        SDKController sdk = SDKController.getInstance();
        for (String type : EVENT_TYPES) {
            sdk.registerToEvent(type, this);
        }
        sdk.registerForActivityCallbacks(this);
    }

    public void stop() {
        enabled = false;
        SDKController sdk = SDKController.getInstance();
        for (String type : EVENT_TYPES) {
            sdk.deregisterFromEvent(type, this);
        }
        sdk.deregisterFromActivityCallbacks(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void register(String event, EventFilter filter) {
        if (event == null || filter == null) return;
        CopyOnWriteArrayList<EventFilter> list = filters.get(event);
        if (list == null) {
            filters.putIfAbsent(event, new CopyOnWriteArrayList<EventFilter>());
            list = filters.get(event);
        }
        list.addIfAbsent(filter);
    }

    public void deregister(String event, EventFilter filter) {
        CopyOnWriteArrayList<EventFilter> list = event == null ? null : filters.get(event);
        if (list != null) list.remove(filter);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (!enabled) return;
        CopyOnWriteArrayList<EventFilter> list = filters.get(event.getEventName());
        if (list == null) return;
        for (final EventFilter filter : list) {
            final BaseIxtelinEvent e = event;
            ContextEvaluator.getInstance().submitTask(new Runnable() {
                @Override
                public void run() {
                    filter.onEvent(e);
                }
            }, 0);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
    }
}
