/*
 * Sets up the real-time UI plugin and keeps its configuration requests going. Initialization
 * checks by reflection that the needed evaluator and controller methods exist, then requires
 * network access and the params flag. It then derives the config and stream paths relative to the
 * server and requests configuration. Results arrive through configListener and go to UIManager and
 * ContextEvaluator. If an interval is set, a background runnable re-requests config for as long as
 * running stays true. If the app is in the background when start runs, the first request waits for
 * a FOREGROUND system event.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IxtelinRealtimeUIPlugin extends IxtelinPlugin implements EventListener {

    private static final String TAG = "IxtelinRealtimeUIPlugin";
    /**
     * Set in initialize with the server prefix removed and passed to every config request, as is
     * streamPath.
     */
    private String configPath;
    private String streamPath;
    /**
     * Time between periodic fetches in seconds (multiplied by 1000 when dispatched); -1 turns
     * periodic fetching off.
     */
    private long configFetchInterval;
    private boolean running;
    /**
     * Written only by fetchRunnable; start checks it so it does not queue a second fetch chain
     * while one is still pending.
     */
    private boolean fetchScheduled;
    private Runnable fetchRunnable;

    /**
     * Given both to every server request and to ContextEvaluator.initialize, so each configuration
     * it receives goes through parseConfig.
     */
    private ConfigurationListener configListener = new ConfigurationListener() {

        @Override
        public String getActionType() {
            return "rta";
        }

        @Override
        public void applyConfig(JSONObject config) {
            parseConfig(config);
        }
    };

    /**
     * Parse the given JSON configuration
     */
    private void parseConfig(JSONObject config) {
        // UIManager parses first; the evaluator receives the config only if that step throws no
        // JSONException.
        try {
            UIManager.getInstance().parseConfig(config);
            ContextEvaluator.getInstance().parseConfiguration(config);
        } catch (JSONException e) {

        }
    }

    /**
     * Requests config from server.
     */
    private void requestConfig() {
        ContextEvaluator.getInstance().getConfigFromServer(configPath,
                streamPath, configListener);
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String appId) {
        // Returns null, not an empty list; this plugin registers no databases.
        return null;
    }

    @Override
    public boolean initialize(Context context, final JSONObject params) {
        // A missing ContextEvaluator class, or one without getVersion, logs an error and fails
        // initialization.
        try {
            Class ceClass = Class.forName("com.ixtelin.androidsdk.core.ce.ContextEvaluator");
            ceClass.getDeclaredMethod("getVersion");
        } catch (ClassNotFoundException ex) {
            Logger.e(TAG, "Couldn't initialize " + TAG +
                    ". Did you forget to add `ixtelin-android-sdk-qe` dependency?", null);
            return false;
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG +
                    ". Did you forget to add/upgrade `ixtelin-android-sdk-qe:1.3.1` dependency?", null);
            return false;
        }
        try {
            // A missing SDKController class is ignored here, but one without isForeground fails
            // initialization.
            Class ixtelinClass = Class.forName("com.ixtelin.androidsdk.core.SDKController");
            ixtelinClass.getDeclaredMethod("isForeground");
        } catch (ClassNotFoundException ex) {
            // ignore
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG +
                    ". Did you forget to add/upgrade `ixtelin-android-sdk-core >= 2.6.4` dependency?", null);
            return false;
        }
        final SDKController sdkController = SDKController.getInstance();
        if (!sdkController.isNetworkAvailable())
            return false;
        // optBoolean returns false when the key is absent, so the plugin stays off unless params
        // enable it.
        boolean isRealTimeMessagingEnabled = params.optBoolean("real_time_actions_enabled");
        if (!isRealTimeMessagingEnabled)
            return false;
        // the server ConfigManager.getServiceUrl puts before a service's path (alone when no path is configured)
        String server = app.di.ServerSetting.url("https://serverg.ixtelin.com");
        configPath = sdkController.getServicePathFor("v_rta_url");
        // A path equal to the bare server means no path is configured, so the default relative
        // template is used; otherwise the server prefix is cut off, e.g. server plus "/a" becomes
        // "/a".
        configPath = (configPath.equals(server)) ?
                "/v2/sync/<app-id>/configs/validate?platform=android&userId=<user-id>&actionType=rta&version=168" :
                configPath.substring(server.length());
        streamPath = sdkController.getServicePathFor("s_rta_url");
        streamPath = (streamPath.equals(server)) ?
                "/v2/sync/<app-id>/rta?platform=android&userId=<user-id>&version=168" :
                streamPath.substring(server.length());
        configFetchInterval = params.optLong("config_fetch_interval", -1);
        // fetchRunnable is still null here, so start only makes the first request and sets
        // running; the first periodic dispatch happens below.
        start(context);
        ContextEvaluator.getInstance().initialize(context, configListener, params);
        if (configFetchInterval != -1){
            fetchRunnable = new Runnable() {
                @Override
                public void run() {
                    Logger.e(TAG, "Fetching...");
                    requestConfig();
                    // When stopped, the chain ends here and fetchScheduled becomes false, which
                    // lets a later start queue the runnable again.
                    fetchScheduled = running;
                    if (running) {
                        // Reschedules the same runnable; an interval of 60 gives a delay of 60000
                        // ms.
                        sdkController.dispatchToBackgroundThread(this,
                                configFetchInterval * 1000);
                    }
                }
            };
            sdkController.dispatchToBackgroundThread(fetchRunnable, configFetchInterval * 1000);
        }
        Logger.debug(TAG, "RTM Plugin version 168 initialized");
        return true;
    }

    @Override
    public boolean start(Context context) {
        SDKController sdkController = SDKController.getInstance();
        try {
            // An exception from the foreground check falls back to requesting config right away.
            if (sdkController.isForeground()) {
                requestConfig();
            } else {
                sdkController.registerToEvent("system_events", this);
            }
        } catch (Exception e) {
            requestConfig();
        }
        UIManager.getInstance().a(context, 168);
        running = true;
        // Skips dispatch while a previous run has already queued the next one.
        if (!fetchScheduled) {
            if (configFetchInterval != -1 && fetchRunnable != null) {
                sdkController.dispatchToBackgroundThread(fetchRunnable, configFetchInterval * 1000);
            }
        }
        return true;
    }

    @Override
    public boolean stop() {
        UIManager.getInstance().e();
        // The pending runnable is not cancelled; it sees running as false on its next run and
        // stops rescheduling.
        running = false;
        ContextEvaluator.getInstance().reset();
        return true;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Called when the app comes from background to foreground.
        String eventType = event.getEventType();
        String eventName = event.getEventName();
        // Deregistering after the first FOREGROUND means later foreground transitions do not
        // trigger another request from here.
        if (eventType.equals("system_events") && eventName.equals("FOREGROUND")) {
            requestConfig();
            SDKController.getInstance().deregisterFromEvent("system_events", this);
        }
    }
}
