/*
 * Acts as a single shared rule-evaluation service that decides when configurations may be shown.
 * It keeps throttling settings, syncs configuration sets with a server and answers comparison and
 * timing questions. getInstance creates the instance together with a background worker thread.
 * initialize runs its setup once: it migrates legacy database files, opens ConfigStorage, reads
 * settings from the init properties and then once more from the first "cfg_dl" event.
 * getConfigFromServer then chooses one of three paths: fetch everything, serve stored configs
 * inside the cs_ht_time window, or send stored ids to a validate endpoint whose pull/drop answer
 * is handled by syncConfigs. Show counts and event filtering are delegated to ShowCountManager and
 * EventFilterManager.
 */
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.ce.script.ScriptEngine;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContextEvaluator {

    /**
     * Both statics are assigned only inside getInstance, so handler stays null until the first
     * getInstance call; submitTask checks for that.
     */
    private static ContextEvaluator instance;
    private static Handler handler;
    private MacroReplacer macroReplacer;
    private final Object lock = new Object();
    private boolean initialized;
    private ConfigStorage configStorage;
    private ShowCountManager showCountManager = new ShowCountManager();
    private EventFilterManager eventFilterManager = new EventFilterManager();

    /**
     * Written only by readSettings. A missing key gives true here and -1 for the three fields
     * below, and -1 switches the matching check off.
     */
    private boolean validateHash;
    private int sessionDiff;
    /**
     * Milliseconds, because isTime compares it with differences of SystemClock.elapsedRealtime
     * values.
     */
    private long durationDiff;
    /**
     * Milliseconds, because getConfigFromServer compares it with differences of
     * System.currentTimeMillis values.
     */
    private long cacheHitTime;

    /**
     * Synchronized so concurrent first calls cannot create two instances or start two CEWorker
     * threads.
     */
    public static synchronized ContextEvaluator getInstance() {

        if (instance == null) {
            instance = new ContextEvaluator();
            final HandlerThread thread = new HandlerThread("CEWorker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        return instance;
    }

    public int getVersion() {
        return 142;
    }

    public void initialize(Context context, ConfigurationListener listener, JSONObject initProps) {

        synchronized (lock) {

            if (!initialized) {

                {
                    // The flag is set before the rest of setup, inside the lock, so any later call
                    // skips this whole block.
                    initialized = true;
                    eventFilterManager.start();
                    // Migration runs before ConfigStorage opens "apx_ce.db", so legacy data is
                    // already under the new name when the store opens it.
                    migrateDatabase(context);
                    configStorage = new ConfigStorage(context, "apx_ce.db");
                    configStorage.initialize();
                    macroReplacer = new MacroReplacer();
                    readSettings(initProps);
                    final SDKController controller = SDKController.getInstance();
                    // Handles only the first "cfg_dl" event. It applies the payload as settings
                    // when "enable" is true, and deregisters itself either way, so later downloads
                    // do not change settings here.
                    controller.registerToEvent("cfg_dl", new EventListener() {
                        @Override public void onEvent(BaseIxtelinEvent event) {

                            if (event.getEventType().equals("cfg_dl")) {
                                JSONObject data = event.getJSONData();
                                if (data.optBoolean("enable")) {
                                    readSettings(data);
                                }
                                controller.deregisterFromEvent("cfg_dl", this);
                            }
                        }
                    });
                    Logger.debug("A", "CE plugin version " + getVersion() + " initialized");

                    // Starts the optional TI plugin through reflection when its class is present.
                    // The reflective failures are caught and ignored, so the evaluator still
                    // initializes without the plugin.
                    try {
                        Class<?> tiClass = Class.forName("com.ixtelin.androidsdk.plugins.ti.IxtelinTI");
                        Method getInstance = tiClass.getDeclaredMethod("getInstance");
                        Object ins = getInstance.invoke(tiClass);
                        ins.getClass().getDeclaredMethod("initialize", Context.class, JSONObject.class).invoke(ins, context, initProps);
                    } catch (ClassNotFoundException e) {

                    } catch (NoSuchMethodException e) {

                    } catch (IllegalAccessException e) {

                    } catch (InvocationTargetException e) {

                    }
                }

            }

        }
    }

    public void parseConfiguration(JSONObject config) {

        {

            showCountManager.parse(config);
            // Event filtering is switched on only once a configuration has been parsed.
            eventFilterManager.setEnabled(true);
        }
    }

    public void reset() {

        {

            showCountManager.reset();
        }
    }

    public void stop() {

        {

            showCountManager.stop();
            eventFilterManager.stop();
        }
    }

    public void updateShowCount(String uuid) {

        {

            showCountManager.updateShowCount(uuid);
        }
    }

    public void registerToEventFilter(String event, EventFilter filter) {

        {

            eventFilterManager.register(event, filter);
        }
    }

    public void deregisterFromEventFilter(String event, EventFilter filter) {

        {

            eventFilterManager.deregister(event, filter);
        }
    }

    public Activity getCurrentActivity() {

        {

            return eventFilterManager.getCurrentActivity();
        }
    }

    /**
     * Tasks run on the CEWorker thread. Exceptions are swallowed so that one failing task cannot
     * stop the worker's looper, and a negative delay is treated as zero.
     */
    public void submitTask(final Runnable runnable, long delay) {

        if (handler == null) {

            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {

                try {
                    runnable.run();
                } catch (Exception rt) {

                }
            }
        };
        if (delay < 0) {

            delay = 0;
        }
        handler.postDelayed(r, delay);
    }

    /**
     * This is the only instance method synchronized on the evaluator itself; the others rely on
     * their delegates.
     */
    public synchronized void validate(String uuid, int priority) {

        showCountManager.validate(uuid, priority);
    }

    public String replaceAllMacros(String data) {

        return macroReplacer.replaceAllMacros(data);
    }

    /**
     * v1 is the expected value or pattern and v2 the actual value. For "R", a trailing "/i"
     * enables case-insensitive matching, and every "/i" and "/" is then stripped. Example:
     * "/^abc/i" becomes "^abc", and find() matches "ABCdef". An invalid pattern yields false, and
     * so does any unknown operator.
     */
    public boolean compareStrings(String v1, String v2, String operator) {

        switch (operator) {

            case "R":
                try {
                    int cs = 0;
                    if (v1.endsWith("/i")) {

                        cs = Pattern.CASE_INSENSITIVE;
                    }
                    Pattern p = Pattern.compile(v1.replaceAll("/i", "").replaceAll("/", ""), cs);
                    Matcher m = p.matcher(String.valueOf(v2));
                    return m.find();
                } catch (Exception e) {

                }
                return false;
            case "EQ":
                return v1.equals(v2);
            case "NEQ":
                return !v1.equals(v2);
        }
        return false;
    }

    /**
     * The order is reversed: v2 is the actual value tested against the expected v1. Example: v1=5,
     * v2=7 with "GT" gives 7 > 5, which is true. An unknown operator gives false.
     */
    public boolean compareDoubleValues(double v1, double v2, String operator) {

        switch (operator) {

            case "GTE":
                return v2 >= v1;
            case "LTE":
                return v2 <= v1;
            case "LT":
                return v2 < v1;
            case "GT":
                return v2 > v1;
            case "EQ":
                return v2 == v1;
            case "NEQ":
                return !(v2 == v1);

        }
        return false;
    }

    public boolean compareLongValues(long v1, long v2, String operator) {

        return compareDoubleValues(v1, v2, operator);
    }

    /**
     * Tests the actual value at key against the first valCount expected entries and returns true
     * on the first match, so it works as an OR. Type "s", "f" or "l" picks the parser. For EQ/NEQ,
     * a failed typed comparison falls back to raw JSON equals. A missing key or unparsable entry
     * counts as false for that entry. Example: expected ["a","b"], actual "b", EQ gives false at
     * i=0, then true at i=1. valCount 0 gives false.
     */
    public boolean compareValues(JSONObject actual, JSONArray expected, String type, String operator, String key, int valCount) {

        boolean flag = false;
        for (int i = 0; i < valCount; i++) {
            try {

                switch (type) {

                    case "s":
                        flag = getInstance().compareStrings(expected.getString(i), actual.getString(key), operator);
                        break;
                    case "f":
                        flag = getInstance().compareDoubleValues(expected.getDouble(i), actual.getDouble(key), operator);
                        break;

                    case "l":
                        flag = getInstance().compareLongValues(expected.getLong(i), actual.getLong(key), operator);
                }
                if (!flag) {

                    switch (operator) {

                        case "NEQ":
                            flag = !actual.get(key).equals(expected.get(i));
                            break;
                        case "EQ":
                            flag = actual.get(key).equals(expected.get(i));
                            break;
                    }
                }
            } catch (Exception e) {

                flag = false;
            }
            if (flag) {

                break;
            }
        }
        return flag;
    }

    /**
     * Returns 0 until initialize has created the store.
     */
    public int getShownCountForUuid(String key, boolean isGlobal) {

        int count = 0;
        if (configStorage != null) {

            count = configStorage.getShownCount(key, isGlobal);
        }
        return count;
    }

    public int getShownCountForUuid(String key, boolean isGlobal, String at) {

        int count = 0;
        if (configStorage != null) {

            count = configStorage.getShownCount(key, isGlobal, at);
        }
        return count;
    }

    /**
     * When called before initialize, it initializes itself from config.cfg in the files directory,
     * or from an empty object if that file cannot be read. A null listener is rejected only after
     * that setup. With validate_hash false, it skips validation and fetches straight from pullUrl.
     */
    public void getConfigFromServer(String validateUrl, final String pullUrl, final ConfigurationListener listener) {

        if (!initialized) {
            final SDKController controller = SDKController.getInstance();
            String path = controller.getFilesDirPath();
            JSONObject config = Utilities.getJsonDataFromFile(path + "config.cfg");
            if (config == null) {
                config = new JSONObject();
            }
            initialize(controller.getContext(), null, config);
        }
        if (listener == null) {
            Logger.e("A", "Listener cannot be null");
            return;
        }
        final String actionType = listener.getActionType();
        if (!validateHash) {
            fetchConfigs(actionType, pullUrl, listener);
            return;
        }
        SDKController controller = SDKController.getInstance();
        // Recent validation: serve the stored configs instead of asking the server again
        if (cacheHitTime > 0) {
            long time = controller.getLong(actionType + "_" + "leht", -1);
            if (time > 0) {
                long diff = Math.abs(System.currentTimeMillis() - time);
                if (diff < cacheHitTime) {
                    submitTask(new Runnable() {
                        @Override
                        public void run() {

                            applyLocalConfigTo(ContextEvaluator.this, listener);
                        }
                    }, 0);
                    return;
                }
            }
        }
        // The timestamp is stored before the request is sent, so a repeat call within cacheHitTime
        // serves stored configs whatever the request's outcome.
        controller.putLong(actionType + "_" + "leht", System.currentTimeMillis());
        final String serverUrl = app.di.ServerSetting.url("https://server.example");
        String url = serverUrl + validateUrl;
        url = url.replace("<app-id>", controller.getApplicationID());
        url = url.replace("<user-id>", controller.getDeviceID());
        // The ids stored for this action type are joined with commas and the trailing comma is
        // cut. Example: ids {a,b} give "a,b," and then "&pid_mid=a,b".
        HashSet<String> ids = configStorage.getConfigIds(actionType);
        if (ids.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String id : ids) {
                builder.append(id);
                builder.append(",");
            }
            String idsStr = builder.toString();
            int idLength = idsStr.length();
            if (idLength >= 2) {
                idsStr = idsStr.substring(0, idLength - 1);
                url = url + "&pid_mid=" + idsStr;
            }
            // customerId is appended only when user attributes exist, and is empty when
            // "custom_user_id" is absent.
            JSONObject ixtelinUserAttributes = controller.getUserAttributes();
            if (ixtelinUserAttributes != null) {
                String userId = ixtelinUserAttributes.optString("custom_user_id", "");
                url = url + "&customerId=" + Uri.encode(userId);
            }
            controller.getDataFromServer(url, new ConfigFetchCallback(this, actionType, pullUrl, listener));
        } else {
            // With no stored ids there is nothing to validate. The validate path is rewritten to
            // the "configs/all" path and fetched directly, using this rewritten URL rather than
            // pullUrl.
            validateUrl = validateUrl.replace("configs/validate", "configs/all");
            fetchConfigs(actionType, validateUrl, listener);
        }
    }

    /**
     * Builds the URL the same way as the validate request: server base plus path, placeholders
     * replaced, optional customerId. The response goes to a SyncCallback bound to this action type
     * and listener.
     */
    private void fetchConfigs(String actionType, String pullUrl, ConfigurationListener listener) {

        final SDKController controller = SDKController.getInstance();
        String url = app.di.ServerSetting.url("https://server.example") + pullUrl;
        url = url.replace("<app-id>", controller.getApplicationID());
        url = url.replace("<user-id>", controller.getDeviceID());
        JSONObject ixtelinUserAttributes = controller.getUserAttributes();
        if (ixtelinUserAttributes != null) {
            String userId = ixtelinUserAttributes.optString("custom_user_id", "");
            url = url + "&customerId=" + Uri.encode(userId);
        }
        controller.getDataFromServer(url, new SyncCallback(this, actionType, listener));
    }

    /**
     * This and the static helpers below expose private members by taking the instance as an
     * argument.
     */
    public static void applySettings(ContextEvaluator e, JSONObject data) {

        e.readSettings(data);
    }

    /**
     * Null input is ignored, but every key missing from a non-null object resets its field to the
     * default. Example: {"s_diff":3} gives validateHash true and sessionDiff 3, while durationDiff
     * and cacheHitTime become -1.
     */
    private void readSettings(JSONObject data) {

        if (data == null) {
            return;
        }
        validateHash = data.optBoolean("validate_hash", true);
        sessionDiff = data.optInt("s_diff", -1);
        durationDiff = data.optLong("d_diff", -1);
        cacheHitTime = data.optLong("cs_ht_time", -1);
    }

    /**
     * The listener is called only when a stored config exists and carries a "configs" key.
     */
    private void applyLocalConfig(ConfigurationListener listener) {
        if (listener != null) {
            JSONObject config = configStorage.getConfig(listener.getActionType());
            if (config != null && config.has("configs")) {
                listener.applyConfig(config);
            }
        }
    }

    public static void applyLocalConfigTo(ContextEvaluator e, ConfigurationListener listener) {

        e.applyLocalConfig(listener);
    }

    public static void syncConfigsTo(ContextEvaluator e, JSONObject response, String actionType, String pullUrl, ConfigurationListener listener) {

        e.syncConfigs(response, actionType, pullUrl, listener);
    }

    public static ConfigStorage getConfigStorage(ContextEvaluator e) {

        return e.configStorage;
    }

    /**
     * The response must hold both "pull" and "drop" arrays; if either is missing, the
     * JSONException is logged and the listener is not called. Deletion is queued on the worker, so
     * the applyLocalConfig call below can run before it. Each pulled id adds one parameter.
     * Example: pull ["7","9"] appends "&pids=7&pids=9" to pullUrl.
     */
    private void syncConfigs(JSONObject response, final String actionType, String pullUrl, final ConfigurationListener listener) {

        try {
            JSONArray pull = response.getJSONArray("pull");
            final JSONArray drop = response.getJSONArray("drop");
            if (drop.length() > 0) {
                submitTask(new Runnable() {
                    @Override
                    public void run() {

                        configStorage.deleteConfigs(actionType, drop);
                    }
                }, 0);
            } else {
                Logger.debug("A", "Nothing to delete " + actionType);
            }
            if (pull.length() > 0) {
                StringBuilder temp = new StringBuilder();
                int size = pull.length();
                for (int i = 0; i < size; i++) {
                    String id = pull.getString(i);
                    temp.append("&pids").append("=").append(id);
                }
                fetchConfigs(actionType, pullUrl + temp.toString(), listener);
            } else {
                Logger.debug("A", "Nothing to pull " + actionType);
                applyLocalConfig(listener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("A", "Contra Failed", null);
        }
    }

    /**
     * Returns true when both throttles are -1. durationDiff takes precedence whenever it is set,
     * and sessionDiff is consulted only otherwise. A missing stored value counts as due. Example:
     * durationDiff 60000, last_ts 100000, now 130000 gives a diff of 30000, so false. Example:
     * sessionDiff 3, last_ses 10, session_id 12 gives a diff of 2, so false.
     */
    public boolean isTime(String at) {

        if (durationDiff == -1 && sessionDiff == -1) {

            return true;
        } else {
            SDKController controller = SDKController.getInstance();
            if (durationDiff != -1) {
                long key = controller.getLong(at + "_" + "last_ts", -1);
                if (key == -1) {
                    return true;
                }
                long now = SystemClock.elapsedRealtime();
                long diff = Math.abs(now - key);
                if (diff >= durationDiff) {

                    return true;
                }
                return false;
            } else {

                long prev = controller.getLong(at + "_" + "last_ses", -1);
                if (prev == -1) {

                    return true;
                }
                long current = controller.getLong("session_id", -1);
                if (current == -1) {

                    return true;
                }
                long diff = Math.abs(current - prev);
                if (diff >= sessionDiff) {

                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * A null or blank script returns without calling the engine, so the listener receives nothing.
     */
    public void evaluateScript(String script, JSONObject data, ExecutionListener listener) {

        if (script == null || script.trim().equals("")) {
            return;
        }
        ScriptEngine.getInstance().evaluate(script, data, listener);
    }

    /**
     * Private, so instances come only from getInstance, which also creates the worker handler.
     */
    private ContextEvaluator() { }

    /**
     * Both save methods delegate to the store with different first arguments. They need initialize
     * to have created configStorage first.
     */
    public void saveImpression(ContentValues values) {

        configStorage.save(1, values);
    }

    public void saveCount(ContentValues values) {

        configStorage.save(0, values);
    }

    // Renames the legacy database files to the current database name
    private void migrateDatabase(Context context) {

        // The SQLite journal, shared-memory and write-ahead-log companions are renamed along with
        // the main file, each only if present. Exceptions are swallowed so that initialization
        // goes on.
        try {

            File old = context.getDatabasePath("helper_messages.db");
            if (old != null && old.exists()) {

                old.renameTo(context.getDatabasePath("apx_ce.db"));
            }
            old = context.getDatabasePath("helper_messages.db-journal");
            if (old != null && old.exists()) {

                old.renameTo(context.getDatabasePath("apx_ce.db-journal"));
            }
            old = context.getDatabasePath("helper_messages.db-shm");
            if (old != null && old.exists()) {

                old.renameTo(context.getDatabasePath("apx_ce.db-shm"));
            }
            old = context.getDatabasePath("helper_messages.db-wal");
            if (old != null && old.exists()) {

                old.renameTo(context.getDatabasePath("apx_ce.db-wal"));
            }
        } catch (Exception e) {

        }
    }

}
