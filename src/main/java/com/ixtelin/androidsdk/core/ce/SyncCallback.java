/*
 * Network callback for a sync request. On success it queues a SyncResponseTask on the evaluator,
 * otherwise it logs the failure with the action type. It also offers an id lookup that
 * SyncResponseTask uses to tell which stored configs the server response already contains.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONArray;
import org.json.JSONException;

public class SyncCallback implements IxtelinNetworkCallback {

    public final ContextEvaluator evaluator;
    public final String actionType;
    public final ConfigurationListener listener;

    public SyncCallback(ContextEvaluator evaluator, String actionType, ConfigurationListener listener) {
        this.evaluator = evaluator;
        this.actionType = actionType;
        this.listener = listener;
    }

    /**
     * Static bridge to the private containsId, so that SyncResponseTask can reuse the lookup.
     */
    public static boolean hasConfigWithId(SyncCallback callback, JSONArray array, String id) throws JSONException {
        return callback.containsId(array, id);
    }

    @Override
    public void onComplete(NetworkResponse response) {
        // Only an exact 200 counts as success.
        if (response.getCode() == 200) {
            evaluator.submitTask(new SyncResponseTask(this, response), 0);
        } else {
            Logger.e("A", "Unable to get config " + actionType, null);
        }
        return;
    }

    /**
     * Linear scan of the array, where a null array means no match. Each element must be an object
     * with a string _id, or getJSONObject or getString throws JSONException to the caller.
     */
    private boolean containsId(JSONArray array, String id) throws JSONException {
        if (array == null) {
            return false;
        }
        int len = array.length();
        for (int i = 0; i < len; i++) {
            String configId = array.getJSONObject(i).getString("_id");
            if (configId.equals(id)) {
                return true;
            }
        }
        return false;
    }

}
