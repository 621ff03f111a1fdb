package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A plugin's main class, loaded by name by PluginLoader (it needs a public no-argument constructor).
 * The loader initializes it with its part of the SDK configuration, then starts and stops it with
 * the sessions.
 */
public abstract class IxtelinPlugin {

    /**
     * @return the plugin's own databases (name, wrapper), or null
     */
    public abstract ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String appId);

    /**
     * @param config the plugin's entry in the configuration's "plugins"
     * @return whether the plugin is ready to run
     */
    public abstract boolean initialize(Context context, JSONObject config);

    public boolean initialize(Context context) {
        return initialize(context, new JSONObject());
    }

    public abstract boolean start(Context context);

    public abstract boolean stop();
}
