package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "details" of a condition or trigger: which event, and how its attributes must match.
 */
public class EventDetails {

    public String type = "";
    public JSONObject detailsJson = new JSONObject();

    public void parseJson(JSONObject json) throws JSONException {
        if (json == null) throw new JSONException("No details");
        detailsJson = json;
        type = json.optString("type", "");
    }
}
