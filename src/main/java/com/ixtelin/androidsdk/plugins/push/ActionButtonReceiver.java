package com.ixtelin.androidsdk.plugins.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the tap on an action button of an SDK notification: logs the opening with the button's
 * name ("apx_action_name"), opens the button's activity and removes the notification, as a tap on
 * the notification itself does; then closes the notification shade.
 */
public class ActionButtonReceiver extends PushNotificationReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // From Android 12 the shade closes by itself when an activity is started from it
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }
}
