/*
 * Wraps an array of configs in a new object under the key configs and, when run, passes it to the
 * listener held by the sync task's callback.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyConfigsTask implements Runnable {

    public final SyncResponseTask task;
    public final JSONArray configArray;

    public ApplyConfigsTask(SyncResponseTask task, JSONArray configArray) {
        this.task = task;
        this.configArray = configArray;
    }

    @Override
    public void run() {
        try {
            JSONObject config = new JSONObject();
            config.put("configs", configArray);
            task.callback.listener.applyConfig(config);
        } catch (JSONException ignored) { }
    }
}
