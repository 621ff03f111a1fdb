/*
 * Handles the enabled-status response for an InitializationTask: it records the enabled flag in
 * preferences, then either takes the disabled path or hands the hash and timing to
 * SDKController.initializeSdk.
 */
package com.ixtelin.androidsdk.core;

import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class EnabledStatusCallback implements IxtelinNetworkCallback {
  public final InitializationTask initializationTask;
  public final long startTime;
  public final SharedPreferences.Editor editor;

  public EnabledStatusCallback(InitializationTask initializationTask, long startTime, SharedPreferences.Editor editor) {
    this.initializationTask = initializationTask;
    this.startTime = startTime;
    this.editor = editor;
  }

  @Override
  public void onComplete(NetworkResponse networkResponse) {
    long crashTime = networkResponse.getSentMillis();
    long finishTime = System.currentTimeMillis();
    // This is the round-trip time from just before getAsync; for example, a start of 1000 and a
    // finish of 1450 give 450 ms.
    long totalTime = finishTime - startTime;

    // With these defaults, a body that is not JSON or that lacks the keys counts as enabled, with
    // a null hash.
    boolean enabled = true;
    String hashOnline = null;
    try {
      JSONObject response = new JSONObject(networkResponse.getResponseString());
      enabled = response.optBoolean("enabled", true);
      hashOnline = response.optString("hash", null);
    } catch (JSONException e) {
      // do nothing
    }

    editor.putBoolean("s_enb_status", enabled);
    // This is the same editor InitializationTask already used to apply the timestamp; throttled
    // runs read the flag written here.
    editor.apply();
    if (!enabled) {
      this.initializationTask.callback.onDisabled();
      SDKController.setSessionActive(this.initializationTask.controller, false);
      SDKController.initActivityTracking(initializationTask.controller, this.initializationTask.context);
      return;
    }

    SDKController.initializeSdk(this.initializationTask.controller,
            this.initializationTask.context, this.initializationTask.callback, hashOnline, crashTime, totalTime);

  }
}
