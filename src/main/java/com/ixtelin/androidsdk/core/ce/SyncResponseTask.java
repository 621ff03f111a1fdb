/*
 * Processes a successful sync response by parsing the body, tagging it with the action type and
 * queuing it for the listener as an ApplyConfigTask. It then compares the configs stored for that
 * action type against the response. Stored configs whose _id the response lacks are queued as a
 * second, separate ApplyConfigsTask. Any JSONException stops processing without logging.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncResponseTask implements Runnable {

    public final SyncCallback callback;
    public final NetworkResponse response;

    public SyncResponseTask(SyncCallback callback, NetworkResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            JSONObject responsePayload = new JSONObject(response.getResponseString());
            // Both the type and at keys carry the action type when the payload reaches the
            // listener.
            responsePayload.put("type", callback.actionType);
            responsePayload.put("at", callback.actionType);
            // The response is queued before the stored leftovers, so it is submitted first.
            callback.evaluator.submitTask(new ApplyConfigTask(this, responsePayload), 0);

            // Re-apply stored configs that the server response does not contain
            JSONObject existingConfig = ContextEvaluator.getConfigStorage(callback.evaluator).getConfig(callback.actionType);
            if (existingConfig != null && existingConfig.has("configs")) {
                // If the response has no configs array, this throws and the catch skips the
                // re-apply step.
                JSONArray configs = responsePayload.getJSONArray("configs");
                JSONArray localConfigs = existingConfig.getJSONArray("configs");
                JSONArray filteredConfigs = new JSONArray();
                int len = localConfigs.length();
                for (int i = 0; i < len; i++) {
                    JSONObject config = localConfigs.getJSONObject(i);
                    // Empty stored objects are skipped because they have no _id to compare.
                    if (config.length() < 1) {
                        continue;
                    }
                    String _id = config.getString("_id");
                    // For example, stored ids a, b, c against response id b gives filtered a and
                    // c.
                    if (!SyncCallback.hasConfigWithId(callback, configs, _id)) {
                        filteredConfigs.put(config);
                    }
                }
                // Nothing is queued when every stored config already appears in the response.
                if (filteredConfigs.length() > 0) {
                    callback.evaluator.submitTask(new ApplyConfigsTask(this, filteredConfigs), 0);
                }
            }
        } catch (JSONException ignored) { }
    }

}
