package com.ixtelin.androidsdk.core.errors;

import android.util.Log;

import com.ixtelin.androidsdk.core.Constants;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's own exceptions to its logs service when the configuration asks for it
 * ("send_sdk_logs"). Each error context is sent once per run, at most MAX_REPORTS in all, so that a
 * failing network cannot feed itself.
 */
public class ErrorReporter {

    private static final int MAX_REPORTS = 10;

    private final Set<String> reported = new HashSet<>();
    private volatile boolean enabled;

    public void setConfig(JSONObject config) {
        enabled = config != null && config.optBoolean("send_sdk_logs", false);
    }

    public void stop() {
        enabled = false;
    }

    public void report(String context, Exception exception) {
        if (!enabled || exception == null) return;
        synchronized (reported) {
            if (reported.size() >= MAX_REPORTS || !reported.add(String.valueOf(context))) return;
        }
        SDKController sdk = SDKController.getInstance();
        JSONObject log = new JSONObject();
        try {
            String stackTrace = Log.getStackTraceString(exception);
            log.put("context", context);
            log.put("error_message", String.valueOf(exception.getMessage()));
            log.put("stack_trace", stackTrace.substring(0, Math.min(2048, stackTrace.length())));
            log.put("sdk_version", Constants.SDK_VERSION_NUMBER);
            log.put("platform", "android");
            log.put("app_id", sdk.getApplicationID());
            log.put("device_id", sdk.getDeviceID());
            log.put("session_id", sdk.getSessionId());
            log.put("timestamp", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        sdk.postDataToServer(log.toString(), sdk.getServicePathFor("logs_path"), new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                // nothing to do either way
            }
        });
    }
}
