/*
 * Wraps the private apx_prefs SharedPreferences file used across the SDK. init(Context) must be
 * called first; until then every write is dropped and every read returns its default, with
 * incrementCounter returning 1. Writes use apply(), which updates the in-memory values at once and
 * saves them to disk in the background. Session ids are kept per process as a JSON array string
 * under <processName>_session_ids.
 */
package com.ixtelin.androidsdk.core.localstore;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedPreferencesWrapper {


    private SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getSharedPreferences("apx_prefs",
                Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Rewrites the stored array without any entry equal to sessionId, writing the result with
     * ArrayList.toString(). If the stored value fails to parse, the preference is left unchanged.
     */
    @Deprecated
    public void removeSessionId(String sessionId) {
        if (prefs == null)
            return;
        if (sessionId == null)
            return;
        String processName =
                SDKController.getInstance().getProcessName();
        String key = processName + "_session_ids";
        String sessionIdsJSON
                = prefs.getString(key, "[]");
        try {
            JSONArray sessionIds = new JSONArray(sessionIdsJSON);
            ArrayList<String> sessionIdsList = new ArrayList<>();
            for (int i = 0; i < sessionIds.length(); i++) {
                String sessionIdFromList = sessionIds.getString(i);
                if (!sessionId.equals(sessionIdFromList))
                    sessionIdsList.add(sessionIdFromList);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, sessionIdsList.toString());
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public ArrayList<String> getSessionIds() {
        ArrayList<String> sessionIdsList = new ArrayList<>();
        if (prefs == null)
            return sessionIdsList;
        String processName = SDKController.getInstance().getProcessName();
        String key = processName + "_session_ids";
        String sessionIdsJSON = prefs.getString(key, "[]");
        try {
            JSONArray sessionIds = new JSONArray(sessionIdsJSON);
            for (int i = 0; i < sessionIds.length(); i++) {
                String sessionId = sessionIds.getString(i);
                sessionIdsList.add(sessionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sessionIdsList;
    }

    public void putLong(String key, long value) {
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        if (prefs == null)
            return defaultValue;
        return prefs.getString(key, defaultValue);
    }

    /**
     * A missing key counts as 0, so the first call stores and returns 1; a stored 4 becomes and
     * returns 5.
     */
    public long incrementCounter(String key) {
        if (prefs == null)
            return 1L;
        long counter = prefs.getLong(key, 0L);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, counter + 1L);
        editor.apply();
        return counter + 1L;
    }

    public void remove(String key) {
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public long getLong(String key, long defaultValue) {
        if (prefs == null)
            return defaultValue;
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Like the other getters, it falls back to defaultValue both before init and when the key is
     * absent.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        if (prefs == null)
            return defaultValue;
        return prefs.getBoolean(key, defaultValue);
    }
}
