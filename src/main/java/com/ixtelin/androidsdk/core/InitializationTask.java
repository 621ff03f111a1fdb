/*
 * Runs SDK start-up: it starts the network manager and the trackers, then decides whether the app
 * is enabled, either from cached preferences inside a throttle window or by calling the
 * enabled-status API. Both paths end in SDKController.initializeSdk or the disabled sequence, and
 * the API path gets there through EnabledStatusCallback, which reads this task's public fields.
 */
package com.ixtelin.androidsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Date;

import org.json.JSONObject;

public class InitializationTask implements Runnable {
    public final SDKController controller;
    public final Context context;
    public final SessionCallback callback;
    public final String appId;

    public InitializationTask(SDKController controller, Context context, String appId, SessionCallback callback) {
        this.controller = controller;
        this.context = context;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void run() {
        SDKController.setSdkStartTime(controller, new Date().getTime());
        SDKController.getNetworkManager(controller).initialize(context);
        SDKController.getActivityTracker(controller).startTracking(context, SDKController.getSdkUpTimeMillis2(controller));
        SDKController.getVisibilityTracker(controller).start();
        // Call the enabled status API.
        String enabled_status_url = app.di.ServerSetting.url(Constants.SERVER_URL) +
                "/v2/api/sdk/<app-id>/enabled-status?platform=android&sdk_version=276.0";
        // Only <app-id> is substituted here; the sdk_version in the query is literal text.
        enabled_status_url = enabled_status_url.replace("<app-id>", appId);

        SharedPreferences apxPreferences = context.getSharedPreferences(Constants.APX_PREFS,
                Context.MODE_PRIVATE);
        // The files-dir path and config.cfg are joined with no separator, so that path has to end
        // in one; a null result skips throttling.
        JSONObject config = Utilities.getJsonDataFromFile(SDKController.getFilesDirPath2(controller) + "config.cfg");
        long enabledThrottleTime = -1;
        if (config != null) {
            enabledThrottleTime = config.optLong(Constants.ENABLE_DISABLE_THROTTLE_TIME, -1);
            if (enabledThrottleTime > 0) {
                long currentTime = System.currentTimeMillis();
                // if it needs to be throttled. we need to skip calling the api and initialize
                long ledt = apxPreferences.getLong(Constants.LAST_ENABLE_DISABLE_TIME, -1);
                // Example: with a 60000 ms window, a last request 30000 ms ago is throttled and
                // the cached status is used, while 90000 ms ago, or no stored time (-1), calls the
                // API. Math.abs also treats a clock moved backwards by its distance.
                if (ledt > 0 &&
                        (Math.abs(currentTime - ledt) < enabledThrottleTime)) {
                    boolean enabled_status = apxPreferences.getBoolean("s_enb_status", true);
                    if (!enabled_status) {
                        String message = "Failed to initialize IxtelinSDK";
                        Logger.e(SDKController.getTag(), message, null);
                        callback.onDisabled();
                        SDKController.setSessionActive(controller, false);
                        SDKController.setSdkInitialized(controller, false);
                        SDKController.initActivityTracking(controller, context);
                    } else {
                        long crashTime = System.currentTimeMillis();
                        long totalTime = 0L;
                        // Throttled runs report a request time of zero and the cached config hash,
                        // which is empty if none was stored.
                        String hashOnline = apxPreferences.getString(Constants.CONFIG_HASH_KEY, "");
                        SDKController.initializeSdk(controller, context, callback, hashOnline, crashTime, totalTime);
                    }
                    return;
                }
            }
        }

        SharedPreferences.Editor prefsEditor = apxPreferences.edit();
        // Saving the time right now, so that we can calculate the throttle time.
        prefsEditor.putLong(Constants.LAST_ENABLE_DISABLE_TIME, System.currentTimeMillis());
        prefsEditor.apply();

        long startTime = System.currentTimeMillis();
        SDKController.getNetworkManager(controller).getAsync(enabled_status_url,
                new EnabledStatusCallback(this, startTime, prefsEditor));
    }
}
