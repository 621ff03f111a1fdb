package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A meta event (notification received, shown ...): kept in the meta events table and sent in meta
 * chunks, apart from the session's events.
 */
public class CustomEvent extends BaseIxtelinEvent {

    private final JSONObject data = new JSONObject();

    @Deprecated
    public CustomEvent(String category, String name, HashMap<String, String> info) {
        this(category, name, info == null ? new JSONObject() : new JSONObject(info));
    }

    public CustomEvent(String category, String name, Attributes attributes) {
        this(category, name, attributes == null ? new JSONObject() : attributes.getAttributes());
    }

    private CustomEvent(String category, String name, JSONObject info) {
        SDKController sdk = SDKController.getInstance();
        try {
            data.put("name", name);
            if (category != null) data.put("category", category);
            data.put("time", sdk.getCurrentTime());
            data.put("timestamp", System.currentTimeMillis());
            data.put("session_id", sdk.getSessionId());
            data.put("additional_info", info);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public JSONObject getJSONData() {
        return data;
    }

    @Override
    public String getEventType() {
        return "meta_app_event";
    }
}
