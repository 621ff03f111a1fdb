package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Facebook SDK's app-events logger (com.facebook.android:facebook-core), which is not in the build. */
public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
