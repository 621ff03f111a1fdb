package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts the started activities and logs the system events FOREGROUND (first one started) and
 * BACKGROUND (last one stopped); ChunkManager, ConfigManager and the plugins listen to them.
 */
public class AppVisibilityTracker extends ActivityChangeListener {

    private int startedActivities;
    private volatile boolean foreground;

    public void start() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            foreground = true;
            logSystemEvent("FOREGROUND");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            foreground = false;
            logSystemEvent("BACKGROUND");
        }
    }

    private void logSystemEvent(String name) {
        SDKController sdk = SDKController.getInstance();
        final JSONObject data = new JSONObject();
        try {
            data.put("name", name);
            data.put("time", sdk.getCurrentTime());
            data.put("timestamp", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        sdk.saveEvent(new BaseIxtelinEvent() {
            @Override
            public JSONObject getJSONData() {
                return data;
            }

            @Override
            public String getEventType() {
                return "system_events";
            }
        });
    }
}
