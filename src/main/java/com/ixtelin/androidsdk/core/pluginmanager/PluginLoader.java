package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Loads the plugins the configuration names. Its "plugins" object maps a plugin id to the plugin's
 * settings, e.g. {"rtm": {"real_time_actions_enabled": true, "config_fetch_interval": 600}}; a plugin
 * runs unless its settings say "enabled": false. The ids below name the main classes of the plugins
 * in com.ixtelin.androidsdk.plugins; settings may name another class with "class". A main class
 * extends IxtelinPlugin.
 */
public class PluginLoader {

    private static final String TAG = "PluginLoader";
    private static final Map<String, String> KNOWN_PLUGINS = new HashMap<>();

    static {
        KNOWN_PLUGINS.put("rtm", "com.ixtelin.androidsdk.plugins.realtimeui.IxtelinRealtimeUIPlugin");
        KNOWN_PLUGINS.put("push", "com.ixtelin.androidsdk.plugins.push.PushPlugin");
        KNOWN_PLUGINS.put("crash", "com.ixtelin.androidsdk.plugins.crash.CrashPlugin");
    }

    private final Map<String, IxtelinPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, CopyOnWriteArrayList<IxtelinPluginCallback>> callbacks = new HashMap<>();

    public void initialize(Context context, JSONObject config) {
        JSONObject pluginsConfig = config == null ? null : config.optJSONObject("plugins");
        if (pluginsConfig == null) return;
        Iterator<String> ids = pluginsConfig.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            JSONObject settings = pluginsConfig.optJSONObject(id);
            if (settings == null) settings = new JSONObject();
            if (!settings.optBoolean("enabled", true) || isInitialized(id)) continue;
            String className = settings.optString("class", KNOWN_PLUGINS.get(id));
            if (className == null || className.isEmpty()) {
                Logger.e(TAG, "Unknown plugin: " + id);
                continue;
            }
            try {
                Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
                if (!(instance instanceof IxtelinPlugin)) {
                    Logger.e(TAG, className + " is not a plugin");
                    continue;
                }
                IxtelinPlugin plugin = (IxtelinPlugin) instance;
                if (plugin.initialize(context, settings)) {
                    synchronized (plugins) {
                        plugins.put(id, plugin);
                    }
                    Logger.d(TAG, "Plugin initialized: " + id);
                } else {
                    Logger.w(TAG, "Plugin not initialized: " + id);
                }
            } catch (ClassNotFoundException e) {
                Logger.e(TAG, "Plugin not in the app: " + className);
            } catch (Exception e) {
                SDKController.getInstance().logException("pl_init_" + id, e);
            }
        }
    }

    public void startAllPlugins(Context context) {
        for (Map.Entry<String, IxtelinPlugin> entry : snapshot().entrySet()) {
            try {
                entry.getValue().start(context);
            } catch (Exception e) {
                SDKController.getInstance().logException("pl_start_" + entry.getKey(), e);
            }
        }
    }

    public void stopAllPlugins() {
        for (Map.Entry<String, IxtelinPlugin> entry : snapshot().entrySet()) {
            try {
                entry.getValue().stop();
            } catch (Exception e) {
                SDKController.getInstance().logException("pl_stop_" + entry.getKey(), e);
            }
        }
    }

    public Set<String> getInitializedPlugins() {
        synchronized (plugins) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(plugins.keySet()));
        }
    }

    public void registerToPluginComponent(String pluginId, String component, IxtelinPluginCallback callback) {
        if (callback == null) return;
        String key = pluginId + "/" + component;
        synchronized (callbacks) {
            CopyOnWriteArrayList<IxtelinPluginCallback> list = callbacks.get(key);
            if (list == null) callbacks.put(key, list = new CopyOnWriteArrayList<>());
            list.addIfAbsent(callback);
        }
    }

    public void deRegisterFromPluginComponent(String pluginId, String component, IxtelinPluginCallback callback) {
        synchronized (callbacks) {
            CopyOnWriteArrayList<IxtelinPluginCallback> list = callbacks.get(pluginId + "/" + component);
            if (list != null) list.remove(callback);
        }
    }

    private boolean isInitialized(String id) {
        synchronized (plugins) {
            return plugins.containsKey(id);
        }
    }

    private Map<String, IxtelinPlugin> snapshot() {
        synchronized (plugins) {
            return new LinkedHashMap<>(plugins);
        }
    }
}
