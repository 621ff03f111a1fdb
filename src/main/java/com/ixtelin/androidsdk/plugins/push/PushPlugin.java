/*
 * Plugs push messaging into the SDK. initialize sets up a Firebase app with this module's sender
 * and application ids and registers for app visibility changes. When the app comes to the
 * foreground, it starts RegistrationIntentService to register the FCM token. When the app goes to
 * the background, the plugin deregisters itself, so later foreground changes no longer reach it.
 * The plugin reports no databases, and start and stop do nothing beyond returning true.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.json.JSONObject;

public class PushPlugin extends IxtelinPlugin implements IVisibilityListener {

    private static final String TAG = PushPlugin.class.getSimpleName();

    public static final String SENDER_ID = "YOUR_SENDER_ID";
    private static final String APPLICATION_ID = "YOUR_FIREBASE_APPLICATION_ID";


    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String path) {
        return null;
    }

    @Override
    public boolean initialize(Context context, JSONObject config) {
        // The config object is not used; both initialize overloads behave the same.
        return initialize(context);
    }

    @Override
    public boolean initialize(Context context) {
        initializeFirebase(context);
        SDKController.getInstance().registerForApplicationStateChanges(this);
        Logger.debug(TAG, "PushPlugin version 124 initialized");
        return true;
    }

    @Override
    public boolean start(Context context) {
        return true;
    }

    @Override
    public boolean stop() {
        return true;

    }

    /**
     * Reuses the API key of an existing default FirebaseApp when there is one.
     * FirebaseApp.getInstance throws when no default app exists; the empty catch treats that as
     * having no key, and the built options then carry no API key.
     */
    private void initializeFirebase(Context context) {

        String apiKey = null;
        try {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            apiKey = firebaseApp.getOptions().getApiKey();
        } catch (Exception e) { /** ignored */ }

        FirebaseOptions.Builder optionsBuilder = new FirebaseOptions.Builder();
        optionsBuilder.setApplicationId(APPLICATION_ID);
        if (apiKey != null && !apiKey.isEmpty()) {
            optionsBuilder.setApiKey(apiKey);
        }
        optionsBuilder.setGcmSenderId(SENDER_ID);

        FirebaseOptions options = optionsBuilder.build();
        // getApps lists every app, named or not, so any existing app, even a non-default one,
        // sends initialization to the IxtelinSDK name.
        List<FirebaseApp> appList = FirebaseApp.getApps(context);
        // Use a separately named app when the host app already initialized Firebase
        if (appList.isEmpty()) {

            FirebaseApp.initializeApp(context, options, "[DEFAULT]");

        } else {
            FirebaseApp.initializeApp(context, options, "IxtelinSDK");
            Logger.w(TAG, "Default FirebaseApp is already initialized");
        }
    }


    @Override
    public void onBecameForeground(Context activity, long timestampInMillis) {
        try {
            // The service runs the token registration off the main thread; a failure to start it
            // is printed and otherwise ignored.
            Intent intent = new Intent(activity, RegistrationIntentService.class);
            activity.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBecameBackground(Context activity, long timestampInMillis) {
        SDKController.getInstance().deregisterFromApplicationStateChanges(this);
    }
}
