/*
 * Service started by PushPlugin on foregrounding; it calls
 * PushNotificationManager.registerFcmToken on the IntentService worker thread, off the main
 * thread.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.app.IntentService;
import android.content.Intent;

public class RegistrationIntentService extends IntentService
{
    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        PushNotificationManager.registerFcmToken();
    }
}
