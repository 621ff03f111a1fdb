package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.SDKController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current session: its id, number, launch and state, sent as "session_info".
 * The id is "deviceId-launchMillis": it holds the device id (stale file clean-up looks for it), has
 * no '_' or ':' (file and chunk ids use them as separators) and sorts in launch order.
 */
public class SessionData {

    private String id = "NA";
    private long number = -1;
    private long launchTime;
    private String launchType = "";
    private String processName = "";
    private boolean background;
    private boolean fatal;
    private int chunkCount;
    private long webTime = -1;
    private long startupTime = -1;
    private long tickInterval = -1;

    /**
     * Starts a new session.
     *
     * @param counted whether the launch counts as a session (takes the next session number)
     */
    public void start(String deviceId, String launchType, String processName, boolean counted) {
        initialize(deviceId, launchType, processName, counted);
    }

    public void initialize(String deviceId, String launchType, String processName, boolean counted) {
        SDKController sdk = SDKController.getInstance();
        this.launchTime = System.currentTimeMillis();
        this.id = deviceId == null || deviceId.isEmpty() ? "NA" : deviceId + "-" + launchTime;
        this.launchType = launchType == null ? "" : launchType;
        this.processName = processName == null ? "" : processName;
        this.number = counted ? sdk.getIncrementalNumberFor("session_id") : -1;
        this.background = counted && !sdk.isForeground();
        this.fatal = false;
        this.chunkCount = 0;
    }

    /**
     * Marks the session as started in the foreground, with no chunk sent yet.
     */
    public void reset() {
        background = false;
        fatal = false;
        chunkCount = 0;
    }

    /**
     * @param webTime     the server's time at launch
     * @param startupTime milliseconds the SDK took to learn it was enabled
     */
    public void setTimes(long webTime, long startupTime) {
        this.webTime = webTime;
        this.startupTime = startupTime;
    }

    public void setConfig(JSONObject config) {
        if (config != null) tickInterval = config.optLong("tickinterval", tickInterval);
    }

    public void applyConfig(JSONObject config) {
        setConfig(config);
    }

    public void setFatal(boolean fatal) {
        this.fatal = fatal;
    }

    public void onChunkCreated() {
        chunkCount++;
    }

    public String getId() {
        return id;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public boolean isFirst() {
        return number == 1;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("session_id", number);
            json.put("launch_time", launchTime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            json.put("launch_time_string", format.format(new Date(launchTime)));
            json.put("launch_type", launchType);
            json.put("process_name", processName);
            json.put("is_first_session", isFirst());
            json.put("is_background", background);
            json.put("is_fatal", fatal);
            json.put("chunk_count", chunkCount);
            json.put("launch_time_web", webTime);
            json.put("startup_time", startupTime);
            json.put("tick_interval", tickInterval);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
