package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a button of an in-line message does: "cancel", "dismiss" or "redirect" (to an activity of
 * the app with extras, or to a URI with an intent action).
 */
public class ExecutionAction {

    private final JSONObject json;

    public ExecutionAction(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean hasAction() {
        return !getType().isEmpty();
    }

    public String getType() {
        return json.optString("type", "");
    }

    /** Fully qualified activity class to open, empty when the redirect goes to a URI. */
    public String getActivityName() {
        return json.optString("activity", "");
    }

    /** Extras of the redirect intent: objects with "type", "key" and "value". */
    public JSONArray getExtras() {
        return json.optJSONArray("keys");
    }

    public String getUri() {
        return json.optString("uri", "");
    }

    public String getIntentAction() {
        return json.optString("intent_action", Intent.ACTION_VIEW);
    }

    /** View model used to fill the URI template. */
    public JSONObject getUriModel() {
        return json.optJSONObject("uri_model");
    }
}
