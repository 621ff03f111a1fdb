package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event the app logs; "app_events" unless SDKController files it elsewhere (client, stop or
 * aggregate events).
 */
public class AppEvent extends BaseIxtelinEvent {

    private String eventType = "app_events";
    private final JSONObject data = new JSONObject();

    public AppEvent(String sdk, String name, Attributes attributes) {
        try {
            data.put("name", name);
            data.put("time", SDKController.getInstance().getCurrentTime());
            data.put("timestamp", System.currentTimeMillis());
            data.put("additional_info", attributes != null ? attributes.getAttributes() : new JSONObject());
            if (sdk != null) data.put("sdk", sdk);
        } catch (JSONException ignored) {
        }
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * @param count how many times the event was logged before
     * @param range the bucket the count falls in ("1-10", "1000+" ...)
     */
    public void setEventCount(int count, String range) {
        try {
            data.put("count", count);
            data.put("count_range", range);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public JSONObject getJSONData() {
        return data;
    }

    @Override
    public String getEventType() {
        return eventType;
    }
}
