package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks passed on by the SDK's ActivityLifecycleTracker, on the main thread.
 * Subclasses override what they need.
 */
public abstract class ActivityChangeListener {

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
