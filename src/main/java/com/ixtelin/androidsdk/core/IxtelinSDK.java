package com.ixtelin.androidsdk.core;

import android.content.Context;

import com.ixtelin.androidsdk.core.utils.Logger;

/**
 * The SDK's entry points for the host app.
 * <p>
 * Start it once, from Application.onCreate: {@code IxtelinSDK.init(this, "<app id>")}. Calls made
 * before the start completes are queued on the SDK's thread; without a start they do nothing.
 */
public final class IxtelinSDK {

    private static final String TAG = "IxtelinSDK";

    private IxtelinSDK() {
    }

    public static void init(Context context, String appId) {
        init(context, appId, new SessionCallback() {
            @Override
            public void onEnabled() {
                Logger.i(TAG, "Ixtelin SDK started");
            }

            @Override
            public void onDisabled() {
                Logger.w(TAG, "Ixtelin SDK is disabled");
            }
        });
    }

    public static synchronized void init(Context context, String appId, SessionCallback callback) {
        if (context == null || appId == null || appId.isEmpty()) {
            Logger.e(TAG, "An app id and a context are needed to start");
            return;
        }
        SDKController controller = SDKController.getInstance();
        if (controller.getApplicationID() != null) return;
        controller.initSdk(appId, context.getApplicationContext(), callback);
    }

    public static void logAppEvent(String eventName, Attributes attributes) {
        SDKController.getInstance().logAppEvent(null, eventName, attributes);
    }

    /**
     * Logs a meta event (kept apart from the session's events and sent on its own).
     */
    public static void logMetaEvent(String eventName, Attributes attributes) {
        logMetaEvent(null, eventName, attributes);
    }

    public static void logMetaEvent(String category, String eventName, Attributes attributes) {
        SDKController.getInstance().logCustomEvent(category, eventName, attributes);
    }

    /**
     * The app's own id for the user ("custom_user_id").
     */
    public static void setUserIdentifier(String userId) {
        SDKController.getInstance().setCustomUserID(userId);
    }

    public static void setUserCustomInfo(Attributes attributes) {
        if (attributes != null) SDKController.getInstance().saveUserAttributes(attributes);
    }
}
