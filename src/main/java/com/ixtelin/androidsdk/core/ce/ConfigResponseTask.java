/*
 * Parses a successful fetch response body as JSON. It passes the result to
 * ContextEvaluator.syncConfigsTo, together with the callback's evaluator, action type, pull URL
 * and listener. A body that is not a JSON object is logged and nothing is synced.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseTask implements Runnable {

    public final ConfigFetchCallback callback;
    public final NetworkResponse response;

    public ConfigResponseTask(ConfigFetchCallback callback, NetworkResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            JSONObject responsePayload = new JSONObject(response.getResponseString());
            ContextEvaluator.syncConfigsTo(callback.evaluator, responsePayload, callback.actionType, callback.pullUrl, callback.listener);
        } catch (JSONException e) {
            Logger.e("A", "Invalid response", e);
        }
    }
}
