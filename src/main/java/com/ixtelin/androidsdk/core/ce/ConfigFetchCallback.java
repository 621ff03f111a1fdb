/*
 * Network callback for a config fetch. On success it queues a ConfigResponseTask on the evaluator,
 * otherwise it logs the failure with the action type. It keeps the evaluator, action type, pull
 * URL and listener so the queued task can pass them on.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

public class ConfigFetchCallback implements IxtelinNetworkCallback {

    public final ContextEvaluator evaluator;
    public final String actionType, pullUrl;
    public final ConfigurationListener listener;

    public ConfigFetchCallback(ContextEvaluator evaluator, String actionType, String pullUrl, ConfigurationListener listener) {
        this.evaluator = evaluator;
        this.actionType = actionType;
        this.pullUrl = pullUrl;
        this.listener = listener;
    }

    @Override
    public void onComplete(NetworkResponse response) {
        // Only an exact 200 counts as success, so other 2xx codes are logged as failures.
        if (response.getCode() == 200) {
            evaluator.submitTask(new ConfigResponseTask(this, response), 0);
        } else {
            Logger.e("A", "Unable to get config " + actionType, null);
        }
    }
}
