package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utilities {

    private static final String TAG = "Utilities";
    private static final Object fileLock = new Object();

    private Utilities() {
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) return name;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) return info.processName;
                }
            }
        } catch (Exception ignored) {
        }
        return context.getPackageName();
    }

    /**
     * @return the JSON object saved at the path, or null when the file is missing or not JSON.
     */
    public static JSONObject getJsonDataFromFile(String path) {
        synchronized (fileLock) {
            File file = new File(path);
            if (!file.isFile()) return null;
            try {
                InputStream in = new FileInputStream(file);
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                    return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                } finally {
                    in.close();
                }
            } catch (IOException | JSONException e) {
                Logger.e(TAG, "Unable to read " + file.getName(), e);
                return null;
            }
        }
    }

    /**
     * Replaces the file's content with the object (written aside, then renamed over it).
     */
    public static void writeJsonToFile(String path, JSONObject json) {
        if (json == null) return;
        synchronized (fileLock) {
            File file = new File(path);
            File tmp = new File(path + ".tmp");
            try {
                FileOutputStream out = new FileOutputStream(tmp);
                try {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                    out.getFD().sync();
                } finally {
                    out.close();
                }
                if (!tmp.renameTo(file)) {
                    Logger.e(TAG, "Unable to write " + file.getName());
                }
            } catch (IOException e) {
                Logger.e(TAG, "Unable to write " + file.getName(), e);
            }
        }
    }

    /**
     * @return seconds from start to now (both SystemClock.elapsedRealtime() values).
     */
    public static double getElapsedTime(long start, long now) {
        return (now - start) / 1000.0D;
    }

    /**
     * The row of an event in EventDatabase: its type, name, time and JSON.
     */
    public static ContentValues convertJSONToContentValues(String eventType, JSONObject json) {
        ContentValues values = new ContentValues();
        values.put("type", eventType);
        values.put("name", json.optString("name", ""));
        values.put("time", json.optDouble("time", 0));
        values.put("data", json.toString());
        return values;
    }

    /**
     * A value as stored in a BLOB column: the UTF-8 JSON text of a one-element array, which keeps
     * its type (string, number, boolean, object, array).
     */
    public static byte[] getJSONBlob(Object value) {
        return new JSONArray().put(value).toString().getBytes(StandardCharsets.UTF_8);
    }
}
