/*
 * Handles a tap on a push notification. It logs an apx_notification_opened meta event, builds an
 * intent for the target, starts it if some activity can handle it, and cancels the shown
 * notification. Two payload forms are accepted: a uri extra, which is opened as a view intent, or
 * an activity extra naming a class to launch with all extras passed on. Any other intent only logs
 * an error.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.utils.Logger;

public class PushNotificationReceiver extends BroadcastReceiver
{
    private static final String TAG = PushNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent activityIntent = null;
        Bundle extras = intent.getExtras();
        // The URI path needs extras, intent data and a uri extra together; it takes priority over
        // the activity path when both are present.
        if(extras!=null && intent.getData()!=null && extras.getString("uri")!=null)
        {
            final String url = extras.getString("uri");
            Attributes attributes = new Attributes();
            attributes.putAttribute("notification_id", extras.getString("notification_id"));
            attributes.putAttribute("redirect_to", url);
            IxtelinSDK.logMetaEvent("apx_notification_opened", attributes);
            activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        }
        else if(extras != null)
        {
            // Only tried when the URI path did not match. This route also needs a notification_id
            // key; if that key's value is null, no event is logged but the activity is still
            // launched.
            if (extras.size() > 0 && extras.getString("activity") != null) {
                if(extras.containsKey("notification_id"))
                {
                    String notification_identifier = extras.getString("notification_id");
                    String clickedActionName = extras.getString("apx_action_name");
                    if(notification_identifier!=null)
                    {
                        Attributes attributes = new Attributes();
                        attributes.putAttribute("notification_id", notification_identifier);
                        // The button attribute is added only for a non-empty action name, so a tap
                        // on the notification body carries none.
                        if (clickedActionName != null && !clickedActionName.isEmpty()) {
                            attributes.putAttribute("button", clickedActionName);
                        }
                        IxtelinSDK.logMetaEvent("apx_notification_opened", attributes);
                    }
                    try {
                        // Class.forName uses the receiver's class loader, so the name must be a
                        // fully qualified class in this app; if it is not found, activityIntent
                        // stays null and the error path below runs.
                        activityIntent = new Intent(context, Class.forName(extras.getString("activity")));
                        activityIntent.putExtras(extras);
                    } catch (ClassNotFoundException e) {
                        Logger.e(TAG, "Class not found to redirect : " + e.getMessage(), null);
                    }
                }
            }
        }

        if (activityIntent != null) {
            // extras is non-null here because both branches that set activityIntent required it;
            // apx_notification_id defaults to 0 when absent.
            activityIntent.putExtra("notification_id", extras.getString("notification_id"));
            activityIntent.putExtra("apx_notification_id", extras.getInt("apx_notification_id", 0));
            // NEW_TASK is needed to start an activity from a receiver's non-activity context;
            // CLEAR_TOP closes activities above an existing instance of the target in the task.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Checking resolveActivity avoids an ActivityNotFoundException when no installed app
            // handles the URI or the class.
            if (activityIntent.resolveActivity(context.getPackageManager()) != null) {
                //try to start an activity with the given intent
                context.startActivity(activityIntent);
            }

            // Cancels using the same apx_notification_id read above, so a payload without it
            // cancels notification id 0.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.cancel(extras.getInt("apx_notification_id", 0));
            else
                Logger.e(TAG, "Couldn't cancel notification as notification manager was null");

        } else {
            Logger.e(TAG, "Activity Intent is null cannot redirect", null);
        }
    }
}
