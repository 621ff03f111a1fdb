package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

/**
 * The SDK's log lines, all under the "Ixtelin" prefix.
 */
public class Logger {

    private static final String PREFIX = "Ixtelin/";

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(PREFIX + tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(PREFIX + tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(PREFIX + tag, String.valueOf(message), throwable);
    }

    public static void wtf(String tag, String message, Throwable throwable) {
        Log.wtf(PREFIX + tag, String.valueOf(message), throwable);
    }
}
