/*
 * Runnable that, when run, hands one config object to the listener held by the originating sync
 * task's callback.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

public class ApplyConfigTask implements Runnable {

    public final SyncResponseTask task;
    public final JSONObject configObject;

    public ApplyConfigTask(SyncResponseTask task, JSONObject configObject) {
        this.task = task;
        this.configObject = configObject;
    }

    @Override
    public void run() {
        task.callback.listener.applyConfig(configObject);
    }
}
