package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Constants;
import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's own details, sent as "sdk_info".
 */
public class SdkStats {

    private long startTime;

    public void init(long startTime) {
        this.startTime = startTime;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sdk_version", Constants.SDK_VERSION_NUMBER);
            json.put("platform", "android");
            json.put("sdk_start_time", startTime);
            json.put("plugins", new JSONArray(SDKController.getInstance().getPlugins()));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
