package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;

/**
 * Follows the activity on screen while layout capture is on, and keeps the floating preview icon
 * over it.
 */
public class ActivityTracker extends ActivityChangeListener {

    private static final String TAG = "ActivityTracker";

    private WeakReference<Activity> currentActivity;
    private FloatingPreviewIcon icon;
    private boolean tracking;

    public Activity getCurrentActivity() {
        Activity activity = currentActivity != null ? currentActivity.get() : null;
        return activity != null ? activity : ContextEvaluator.getInstance().getCurrentActivity();
    }

    public void setTracking(boolean tracking) {
        if (this.tracking == tracking) {
            return;
        }
        this.tracking = tracking;
        SDKController controller = SDKController.getInstance();
        if (tracking) {
            controller.registerForActivityCallbacks(this);
            Activity activity = getCurrentActivity();
            if (activity != null) {
                showIcon(activity);
            }
        } else {
            controller.deregisterFromActivityCallbacks(this);
            removeIcon();
        }
    }

    public void reset() {
        removeIcon();
        currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (tracking) {
            showIcon(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        removeIcon();
    }

    private void showIcon(Activity activity) {
        if (icon != null) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            Logger.e(TAG, "Overlay permission is needed to show the preview icon", null);
            return;
        }
        icon = new FloatingPreviewIcon(activity);
        icon.addToWindow(activity);
    }

    private void removeIcon() {
        if (icon == null) {
            return;
        }
        FloatingPreviewIcon old = icon;
        icon = null;
        if (old.isAttachedToWindow()) {
            WindowManager windowManager = (WindowManager) old.getContext().getSystemService(Context.WINDOW_SERVICE);
            try {
                windowManager.removeView(old);
            } catch (IllegalArgumentException e) {
                Logger.e(TAG, "Preview icon was not on screen", null);
            }
        }
    }
}
