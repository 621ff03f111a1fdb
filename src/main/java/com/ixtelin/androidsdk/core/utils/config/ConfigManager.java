/*
 * Loads, refreshes and exposes the SDK's JSON configuration, and keeps the user record and the
 * client-event list in sync with the server. initialize reads the saved config file, or else the
 * bundled default, applies its settings and writes it back. On a cold start it fetches a newer
 * config and validates client events straight away; otherwise it waits for the first
 * "system_events" event and then deregisters. Fetches are throttled by stored timestamps checked
 * against intervals from the current config. Hashes kept in shared storage let unchanged config,
 * user data and client-event lists be skipped.
 */
package com.ixtelin.androidsdk.core.utils.config;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager implements EventListener {

    private static final String TAG = "a";
    /**
     * Server-supplied overrides for service URL paths, taken from "service_paths" only when the
     * config has "enable" set; null means getServiceUrl falls back to the built-in paths.
     */
    private JSONObject servicePaths;
    private String configUrl;
    private JSONObject config;
    /**
     * Hash passed to initialize; shouldFetchConfig compares it with the stored "cfg_hh" of the
     * last downloaded config.
     */
    private String configHash;
    /**
     * Set once in initialize; when true the fetches already ran there, so onEvent does not repeat
     * them.
     */
    private boolean isColdStart;
    private boolean useGzip;
    /**
     * MD5 hex of the last built user payload, or null when hashing failed or the payload was
     * unchanged; sendUserWithRetry captures it before posting.
     */
    private String userHash;
    /**
     * Hash of a changed client-event list, captured by fetchClientEvents and stored as "cceh" only
     * after a successful download.
     */
    private String clientEventsHash;


    /**
     * Replaces the in-memory config and returns the same object.
     */
    private JSONObject updateConfig(JSONObject config) {
        return this.config = config;
    }

    private void validateClientEvents() {
        final SDKController controller = SDKController.getInstance();
        String url = app.di.ServerSetting.url("https://serverg.ixtelin.com/v2/sync/<app-id>/client-events/validate?platform=android&userId=<user-id>&version=276");
        url = url.replace("<app-id>", controller.getApplicationID());
        url = url.replace("<user-id>", controller.getDeviceID());
        if (config != null) {
            // Throttle: when the config sets a positive "cs_ht_time" and "leht" holds an earlier
            // run time, skip if less than that many milliseconds have passed. For example, an
            // interval of 10800000 with the last run an hour ago returns early.
            long validateClientEventIntervalSetBySdk = config.optLong("cs_ht_time", -1);
            if (validateClientEventIntervalSetBySdk > 0) {
                long leht = controller.getLong("leht", -1);
                if (leht > 0) {
                    long deltaMinutes = Math.abs(System.currentTimeMillis() - leht);
                    if (deltaMinutes < validateClientEventIntervalSetBySdk) {
                        Logger.e(TAG, "Can't fetch", null);
                        return;
                    }
                }
            }
        }

        // The timestamp is saved before the request, so a failed request still counts toward the
        // throttle.
        controller.putLong("leht", System.currentTimeMillis());
        controller.getDataFromServer(url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != HttpURLConnection.HTTP_OK) {
                    Logger.e(getTag(), "Unable to get data", null);
                    return;

                }
                try {
                    JSONObject resp = new JSONObject(response.getResponseString());
                    // The hash in the response decides whether the local list is reused or a fresh
                    // download is scheduled.
                    onClientEventsResponse(resp);
                } catch (JSONException e) {
                    Logger.e(getTag(), "Invalid response", e);
                }
            }
        });
    }

    // Default configuration always be the last resort
    private JSONObject readDefaultConfig() {
        DefaultConfigSource ds = new DefaultConfigSource();
        String defaultConfiguration = ds.getConfigJson();
        // Stays null if the bundled JSON cannot be parsed, which makes initialize return false.
        JSONObject dc = null;
        try {
            dc = new JSONObject(defaultConfiguration);
        } catch (JSONException e) {
            SDKController.getInstance().logException("cm_rd_cfg", e);
            Logger.wtf(TAG, "readDefaultConfig: ", e);
        }
        return dc;
    }

    private void buildConfigUrl() {
        String ixtelinAppId = SDKController.getInstance().getApplicationID();
        this.configUrl = app.di.ServerSetting.url("https://serverg.ixtelin.com/v2/api/config/<app-id>/android").replace("<app-id>", ixtelinAppId);
    }

    public boolean isUseGzip() {
        return useGzip;
    }

    public void fetchConfig() {

        // Skipped when the downloaded config hash already matches the hash given to initialize.
        if (!shouldFetchConfig()) {
            return;
        }

        final SDKController controller = SDKController.getInstance();
        if (config != null) {
            long timeIntervalSdkSet = config.optLong("sct_time", -1);
            if (timeIntervalSdkSet > 0) {
                long lastFetchedTime = controller.getLong("lct", -1);
                if (lastFetchedTime > 0) {
                    long deltaTime = Math.abs(System.currentTimeMillis() - lastFetchedTime);
                    if (deltaTime < timeIntervalSdkSet) {
                        Logger.e(TAG, "Can't fetch", null);
                        return;
                    }
                }
            }
        }

        if (controller.isNetworkAvailable()) {
            final String url = this.configUrl;
            // Written before the request, so any attempt, successful or not, starts a new throttle
            // window.
            controller.putLong("lct", System.currentTimeMillis());
            controller.getDataFromServer(url, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    try {
                        if (response.getCode() != HttpURLConnection.HTTP_OK) {
                            Logger.w(getTag(), "Response Code: " + response.getCode() + ", URL: " + url);
                            return;
                        }
                        JSONObject res = new JSONObject(response.getResponseString());
                        // A missing "details" object throws JSONException and is logged below; the
                        // current config stays in place.
                        final JSONObject config = res.getJSONObject("details");

                        if (isConfigValid(config)) {
                            // Order matters: the hash, then the file, then the in-memory copy are
                            // updated before settings are applied. The file is written before the
                            // test overrides, so only the in-memory copy carries them until the
                            // next initialize writes them out.
                            controller.putString("cfg_hh", config.optString("hash", ""));
                            Utilities.writeJsonToFile(controller.getFilesDirPath() + "config.cfg", config);
                            updateConfig(config);
                            // false means the listener is not registered again; only service paths
                            // and the gzip flag are refreshed.
                            applyEnableSettings(config, false);
                            applyTestAppOverrides(config, "df_c_s_u");
                            // The "cfg_dl" event is sent from a background thread with zero delay
                            // so listeners do not run inside the network callback.
                            controller.dispatchToBackgroundThread(new Runnable() {
                                @Override
                                public void run() {
                                    controller.dispatchEvent(new BaseIxtelinEvent() {
                                        @Override
                                        public JSONObject getJSONData() {
                                            return config;
                                        }

                                        @Override
                                        public String getEventType() {
                                            return "cfg_dl";
                                        }
                                    });
                                }
                            }, 0);
                        }
                    } catch (JSONException e) {
                        controller.logException("cm_sv_cfg", e);
                    }
                }
            });
        }
    }


    private boolean isConfigValid(JSONObject config) {

        return hasRequiredKeys(config);
    }


    public JSONObject getConfig() {
        return this.config;
    }

    public String getServiceUrl(String path) {
        String serviceUrl = "";
        try {
            // A server path from the config wins; otherwise the built-in path is used, and an
            // unknown key yields the base URL alone.
            if (servicePaths != null && servicePaths.has(path)) {
                serviceUrl = app.di.ServerSetting.url("https://serverg.ixtelin.com") + servicePaths.getString(path);
            } else {
                serviceUrl = app.di.ServerSetting.url("https://serverg.ixtelin.com") + getServicePath(path);
            }
        } catch (JSONException e) {
            // If reading the path throws, the method returns the empty string it started with.
            SDKController.getInstance().logException("cm_g_sp", e);
        }
        return serviceUrl;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        try {
            if(!isColdStart){
                validateClientEvents();
                fetchConfig();
            }
        } catch (Exception e) {
            // Any failure is logged so deregistration below still happens.
            SDKController.getInstance().logException("oECM", e);
        }
        SDKController.getInstance().deregisterFromEvent("system_events", this);
    }

    /**
     * Returns the config's "enable" flag, or false when neither the saved file nor the default
     * config can be read. Must run before fetchConfig, since it builds the URL and sets the hash
     * used by shouldFetchConfig.
     */
    public boolean initialize(String configHash) {
        final SDKController controller = SDKController.getInstance();
        this.configHash = configHash;
        buildConfigUrl();
        config = Utilities.getJsonDataFromFile(controller.getFilesDirPath() + "config.cfg");
        if (config == null) {
            config = readDefaultConfig();
        }
        if (config == null) {
            Logger.e(TAG, "Config can't be null", null);
            return false;
        }
        // true registers this listener for "system_events", but only when the config is enabled.
        applyEnableSettings(config, true);
        applyTestAppOverrides(config, "df_c_s");
        // Writes the config back so the test overrides applied just above survive to the next
        // start.
        Utilities.writeJsonToFile(controller.getFilesDirPath() + "config.cfg", config);
        // Start types below 300 count as cold starts here.
        isColdStart = controller.getStartType() < 300;
        if(isColdStart){
            fetchConfig();
            validateClientEvents();
        }
        return config.optBoolean("enable", false);
    }

    /**
     * Applies fixed limits and intervals only for the placeholder application ID, and only once
     * per flag id: the flag is stored in shared preferences after the first application.
     * initialize and fetchConfig use separate ids, so each applies the overrides once.
     */
    private void applyTestAppOverrides(JSONObject config, String id) {

        final SDKController controller = SDKController.getInstance();
        try {
            boolean isTestApp = controller.getApplicationID().equals("IXTELIN_APP_ID_PLACEHOLDER");
            boolean flag = controller.getSharedPreferencesWrapper().getBoolean(id, false);
            if (isTestApp && !flag) {
                config.put("one_ch_ps", true);
                config.put("only_bc", true);
                config.put("max_chunk_event_count", 75);
                config.put("max_d0_ses", 10);
                config.put("max_ses", 50);
                config.put("st_time", 1000 * 60 * 60 * 3);
                config.put("ed_t_time", 1000 * 30 * 60);
                config.put("sct_time", 1000 * 60 * 60 * 3);
                config.put("cs_ht_time", 1000 * 60 * 60 * 3);
                config.put("cs_ct_time", 1000 * 60);
                controller.getSharedPreferencesWrapper().putBoolean(id, true);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Returns the JSON payload to send, or null when its MD5 matches the hash saved after the last
     * successful send.
     */
    private String buildUserPayload() {
        final SDKController controller = SDKController.getInstance();

        JSONObject payload = new JSONObject();
        try {
            payload.put("sdk_version", String.valueOf(276.0));
            payload.put("app_info", controller.getAppInfo().getJSONData());
            payload.put("device_info", controller.getDeviceInfo().toJson());
            payload.put("user_attributes", controller.getUserAttributes());
        } catch (JSONException e) {
            SDKController.getInstance().logException("bCfgR", e);
        }
        String payloadStr = payload.toString();
        // Cleared first so that, if hashing fails, the payload is still returned but no hash gets
        // stored after sending.
        userHash = null;
        try {

            byte[] bytesOfMessage = payloadStr.getBytes("UTF-8");

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] thedigest = md.digest(bytesOfMessage);

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < thedigest.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) keeps the last two, giving
                // zero padding; byte 0x0a becomes 266, "10a", then "0a".
                hexString.append(Integer.toString((thedigest[i] & 0xff) + 0x100, 16).substring(1));
            }
            String hash = hexString.toString();

            String oldHash = controller.getString("uIH", "");

            if (hash != null && oldHash != null && hash.equals(oldHash)) {
                return null;
            }

            userHash = hash;
        } catch (Exception ex) {
        }
        return payloadStr;
    }

    /**
     * Fetch when no hash was given, no config is loaded, no downloaded hash is stored, or the
     * stored hash differs from the given one. Example: initialize("abc") with stored "cfg_hh"
     * "abc" returns false.
     */
    private boolean shouldFetchConfig() {
        if (configHash == null) {
            return true;
        }
        if (config == null) {
            return true;
        }

        final SDKController controller = SDKController.getInstance();
        String fetchedConfigHash = controller.getSharedPreferencesWrapper().getString("cfg_hh", "");
        boolean isEmpty = TextUtils.isEmpty(fetchedConfigHash);

        if (!isEmpty) {
            return !configHash.equals(fetchedConfigHash);
        } else {
            return isEmpty;
        }
    }

    /**
     * Retries only when the server answers 200 with a status other than success; HTTP errors and
     * bad JSON stop without retrying. With retries 2, at most three posts are made, each
     * rebuilding the payload.
     */
    public void sendUserWithRetry(int retries){
        final SDKController controller = SDKController.getInstance();
        if (controller.isNetworkAvailable()) {
            final String url = app.di.ServerSetting.url("https://serverg.ixtelin.com/v2/api/user?appId=") + controller.getApplicationID();
            final String payload = buildUserPayload();
            // Captured now because a later call to buildUserPayload overwrites the field before
            // this callback runs.
            final String sentHash = userHash;
            if (payload != null && !payload.isEmpty()) {
                controller.postDataToServer(payload, url, new IxtelinNetworkCallback() {
                    @Override
                    public void onComplete(NetworkResponse response) {
                        try {
                            if (response.getCode() != HttpURLConnection.HTTP_OK) {
                                Logger.w(getTag(), "Response Code: " + response.getCode() + ", URL: " + url);
                                return;
                            }
                            JSONObject res = new JSONObject(response.getResponseString());
                            String status = res.getString("ixtelin_status");
                            if (status.equals("IXTELIN_STATUS_SUCCESS") && sentHash != null) {
                                // The hash is stored only on success, so a failed send leaves the
                                // payload counted as changed and it is sent again next time.
                                controller.putString("uIH", sentHash);
                            }
                            if(!status.equals("IXTELIN_STATUS_SUCCESS") && retries > 0 ){
                                sendUserWithRetry(retries-1 );
                            }
                        } catch (JSONException e) {
                            controller.logException("cm_sv_cfg", e);
                        }
                    }
                });
            }
        }
    }

    private void fetchClientEvents() {
        final SDKController controller = SDKController.getInstance();
        String url = app.di.ServerSetting.url("https://serverg.ixtelin.com/v2/sync/<app-id>/client-events?platform=android&userId=<user-id>&version=276");

        url = url.replace("<app-id>", controller.getApplicationID());
        url = url.replace("<user-id>", controller.getDeviceID());
        // Captured at call time, since handleClientEvents may change the field before the response
        // arrives.
        final String sentHash = clientEventsHash;

        controller.getDataFromServer(url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != HttpURLConnection.HTTP_OK) {
                    Logger.e(getTag(), "Unable to get data", null);
                    return;

                }
                try {
                    JSONObject resp = new JSONObject(response.getResponseString());
                    // The response is saved to "apx_cec" so a later unchanged hash can reload it
                    // without downloading.
                    Utilities.writeJsonToFile(controller.getFilesDirPath() + "apx_cec", resp);
                    controller.setAggClientStopEvents(resp);
                    if (sentHash != null) {
                        controller.putString("cceh", sentHash);
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * A response without "hash" throws JSONException to the caller. When the config is null, a
     * changed hash is recorded but nothing is fetched.
     */
    private void handleClientEvents(JSONObject resp) throws JSONException{
        SDKController controller =SDKController.getInstance();
        String hash  = resp.getString("hash");
        String phash = controller.getString("cceh", null);
        if (phash != null && phash.equals(hash)) {
            // unchanged hash: load client events from the local file
            JSONObject ocec = Utilities.getJsonDataFromFile(controller.getFilesDirPath() + "apx_cec");
            if (ocec != null) {
                controller.setAggClientStopEvents(ocec);
            }
            return;
        }
        clientEventsHash = hash;
        if (config != null) {
            long t = config.optLong("cs_ct_time", -1);
            if (t > 2000) {
                // spread the fetch over a random whole-second delay within the interval
                int w = (int) (t / 1000);
                // Delay is a whole number of seconds in milliseconds from 0 up to (w-1)*1000; for
                // "cs_ct_time" 60000, w is 60 and the delay falls between 0 and 59000. t above
                // 2000 keeps w at least 2.
                final int rnt = new Random().nextInt(w) * 1000;
                SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        fetchClientEvents();
                    }
                }, rnt);
            } else {
                fetchClientEvents();
            }
        }
    }

    private void onClientEventsResponse(JSONObject resp) throws JSONException {
        handleClientEvents(resp);
    }

    /**
     * Does nothing when "enable" is false, leaving service paths, gzip flag and registration as
     * they were.
     */
    private void applyEnableSettings(JSONObject config, boolean applyInital) {
        boolean enable = config.optBoolean("enable", false);
        if (!enable)
            return;
        servicePaths = config.optJSONObject("service_paths");
        if (applyInital) {
            SDKController.getInstance().registerToEvent("system_events", this);
        }

        JSONObject additionalConfig = config.optJSONObject("additional_config");
        if (additionalConfig != null) {
            try {
                // The gzip flag changes only when "additional_config" is present; otherwise it
                // keeps its last value, false at start.
                useGzip = additionalConfig.optBoolean("use_gzip", false);
            } catch (ClassCastException e) {
            }
        }

    }

    private boolean hasRequiredKeys(final JSONObject config) {
        boolean isValid = false;
        try {
            // JSONObject.get throws for a missing key, so any absent key makes the config invalid
            // and is logged.
            isValid = config.get("Monitoring") != null
                    && config.get("Modules") != null
                    && config.get("tickinterval") != null;

        } catch (JSONException e) {
            SDKController.getInstance().logException("cm_invalid_cfg", e);
        }
        return isValid;
    }

    private String getServicePath(String key) {
        String url = "";
        // Built-in fallback paths for five known keys; any other key gives an empty path.
        switch (key) {
            case "chunks_path":
                url = "/v2/api/" + SDKController.getInstance().getApplicationID() + "/chunks";
                break;
            case "gzip_chunk_path":
                url = "/v2/api/" + SDKController.getInstance().getApplicationID() + "/gzip-chunks";
                break;
            case "logs_path":
                url = "/v1/api/apps/" + SDKController.getInstance().getApplicationID() + "/logs";
                break;
            case "mul_chunks":
                url = "/v2/api/" + SDKController.getInstance().getApplicationID() + "/list/chunks";
                break;
            case "gzip_mul_chunks":
                url = "/v2/api/" + SDKController.getInstance().getApplicationID() + "/list/gzip-chunks";
                break;
        }
        return url;
    }

    public static String getTag() {
        return TAG;
    }
}
