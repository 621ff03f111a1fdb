package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * One trigger of an in-line message: the event (and screen) that brings it up.
 */
public class ActionConfig {

    private final String eventName;
    private final String activity;

    public ActionConfig(JSONObject json) {
        eventName = json.optString("name", "");
        activity = json.optString("activity", "");
    }

    public String getEventName() {
        return eventName;
    }

    public String getActivity() {
        return activity;
    }
}
