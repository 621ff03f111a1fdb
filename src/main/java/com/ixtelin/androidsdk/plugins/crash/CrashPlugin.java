package com.ixtelin.androidsdk.plugins.crash;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The crash plugin's main class, loaded by PluginLoader ("crash"): its settings configure the
 * {@link CrashHandler}, which records an uncaught exception as an "ApplicationCrash" incident of the
 * session; the handler stays in place for the sessions and the app's own handler is put back when
 * the plugin stops.
 */
public class CrashPlugin extends IxtelinPlugin {

    private final CrashHandler handler = new CrashHandler();

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String appId) {
        return null;
    }

    @Override
    public boolean initialize(Context context, JSONObject config) {
        return handler.configure(config);
    }

    @Override
    public boolean start(Context context) {
        return handler.installHandler();
    }

    @Override
    public boolean stop() {
        return handler.restoreDefaultHandler();
    }
}
