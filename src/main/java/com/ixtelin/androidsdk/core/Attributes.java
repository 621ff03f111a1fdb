package com.ixtelin.androidsdk.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key-value pairs attached to an event, a user or a session.
 */
public class Attributes {

    private final JSONObject attributes = new JSONObject();

    public void putAttribute(String key, String value) {
        put(key, value);
    }

    public void putAttribute(String key, long value) {
        put(key, value);
    }

    /**
     * Copies every key of the given object.
     */
    public void putAttributes(JSONObject json) {
        if (json == null) return;
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, json.opt(key));
        }
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    private void put(String key, Object value) {
        if (key == null) return;
        try {
            attributes.put(key, value);
        } catch (JSONException ignored) {
            // a non-finite number is left out
        }
    }
}
