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

import n.h.a.c.x1.m_2;
import n.h.c.h;
import n.h.c.j;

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

    private void initializeFirebase(Context context) {

        String apiKey = null;
        try {
            h firebaseApp = h.c();
            firebaseApp.a();
            apiKey = firebaseApp.c.a;
        } catch (Exception e) { /** ignored */ }

        m_2.v(APPLICATION_ID, "ApplicationId must be set.");
        if (apiKey != null && !apiKey.isEmpty()) {
            m_2.v(apiKey, "ApiKey must be set.");
        } else {
            apiKey = null;
        }

        j options = new j(APPLICATION_ID, apiKey, null, null, SENDER_ID, null, null);
        ArrayList<h> appList;
        synchronized (h.i) {
            appList = new ArrayList<>(h.k.values());
        }
        // Use a separately named app when the host app already initialized Firebase
        if (appList.isEmpty()) {

            h.h(context, options, "[DEFAULT]");

        } else {
            h.h(context, options, "IxtelinSDK");
            Logger.w(TAG, "Default FirebaseApp is already initialized");
        }
    }


    @Override
    public void onBecameForeground(Context activity, long timestampInMillis) {
        try {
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
