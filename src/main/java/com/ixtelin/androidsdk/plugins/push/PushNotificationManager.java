/*
 * Turns an incoming Firebase data message into a status-bar notification, and separately fetches
 * and stores the device's FCM registration token. handleMessage is the entry point. It logs a
 * received event, stops for silent or expired messages, and checks the id, title and style before
 * calling showNotification. showNotification picks the icon, channel, style, tap intent, collapse
 * id and action buttons from the message's short data keys, then posts the notification. Each
 * message writes the instance fields notificationId, title, priority and apxNotificationId, and
 * the intent builders read them back as extras and request codes.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationManager {

    /**
     * Taken from the "nid" key by handleMessage. It is added as an extra to every PendingIntent
     * built here.
     */
    private String notificationId;
    /**
     * Platform id passed to notify and cancel: the hashCode of the collapse key, or of
     * notificationId. It also seeds the action buttons' request codes.
     */
    private int apxNotificationId;
    /**
     * Taken from the "nt" key, or replaced by the app label when that value is empty.
     */
    private String title;
    /**
     * Parsed from the "priority" key, defaulting to 0; it only reaches the builder below Android
     * O.
     */
    private int priority;

    /**
     * Builds and posts one notification from the data map. It throws when no small icon can be
     * found, when the channel id is missing on O and above, when a required style field is
     * missing, or when the JSON is malformed; handleMessage turns each of these into a logged
     * status.
     */
    private void showNotification(Context context, Map<String, String> data, String style) throws Exception {

        int defaultIcon = context.getApplicationInfo().icon;

        String customIcon = data.get("icp");
        if(customIcon != null) {
            int iconResID = getDrawableResId(context, customIcon);
            if(iconResID != 0) {
                defaultIcon = iconResID;
            }
        }

        // The app icon is 0 and no custom drawable resolved, so there is no small icon, which a
        // notification requires.
        if(defaultIcon == 0) {
            throw new Exception("Error getting default icon");
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if(data.containsKey("priority")) {
            // Integer.valueOf throws NumberFormatException on a non-numeric value, which
            // handleMessage reports as validation_failed.
            priority = Integer.valueOf(data.get("priority"));
        } else {
            priority = 0;
        }

        NotificationCompat.Builder builder;
        // From O onward the channel sets importance, so the parsed priority is not applied and a
        // channel id in "cid" is required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = data.get("cid");
            if(channelId == null || channelId.isEmpty()) {
                throw new Exception("Empty or invalid channelId");
            }

            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Before channels existed, the priority is set on the builder itself
            builder = new NotificationCompat.Builder(context, (String) null);
            builder.setPriority(priority);
        }

        builder.setSmallIcon(defaultIcon);
        builder.setContentTitle(title);
        builder.setAutoCancel(true);

        builder.setSound(soundUri);

        // The resource path "licp" takes precedence over the URL "licu". A URL is fetched on the
        // calling thread, and a null bitmap keeps the default large icon.
        Bitmap bmpImage = loadBitmap(context, data.get("licp"), data.get("licu"));
        if(bmpImage != null) {
            builder.setLargeIcon(bmpImage);
        }

        // Any other style value leaves both body text and style unset, and the notification is
        // still posted with just the title.
        switch (style) {
            case "simple":
                setContentBody(builder, data);
                break;
            case "big_text":
                applyBigTextStyle(builder, data);
                break;
            case "big_image":
                applyBigPictureStyle(builder, data, context);
                break;
        }

        // The "uri" intent is tried first. It can return null when isRNApp() is true and no
        // activity resolves, and then the broadcast content intent is used instead.
        PendingIntent contentIntent = null;
        String uri = data.get("uri");
        if(uri != null && !uri.isEmpty()) {
            contentIntent = createUriIntent(context, uri, data.get("act"));
        }

        if(contentIntent == null) {
            contentIntent = createContentIntent(context, data);
        }

        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        String tag = data.get("ck");
        // Active notifications can only be queried from M onward, so below M the collapse key is
        // ignored and the id comes from notificationId.
        if (tag == null || tag.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // For example, a notificationId of "abc" gives 97*961 + 98*31 + 99 = 96354.
            this.apxNotificationId = notificationId.hashCode();
        } else {
            // Notifications sharing a collapse key replace the one already shown
            this.apxNotificationId = tag.hashCode();
            // An earlier notification with the same collapse key is removed and logged as
            // collapsed before the new one is posted under the same id.
            if (isNotificationActive(apxNotificationId, context)) {
                notificationManager.cancel(this.apxNotificationId);

                Attributes attributes = new Attributes();
                attributes.putAttribute("timestamp", System.currentTimeMillis());
                attributes.putAttribute("notification_id", notificationId);
                IxtelinSDK.logMetaEvent(null, "apx_notification_collapsed", attributes);
            }
        }

        // Buttons are added only after apxNotificationId is set, because their extras and request
        // codes read it. The index i keeps each button's request code distinct.
        String actionJSON = data.get("bcfg");
        if(actionJSON != null) {
            JSONArray buttons = new JSONArray(actionJSON);
            for(int i = 0; i < buttons.length(); i++) {
                addActionButton(context, builder, buttons.getJSONObject(i), i);
            }
        }

        notificationManager.notify(apxNotificationId, builder.build());
    }


    /**
     * "lnt" is required and becomes the expanded text; "nb", when present, is the collapsed line.
     */
    private void applyBigTextStyle(NotificationCompat.Builder builder, Map<String, String> data) throws Exception {
        String longText = data.get("lnt");
        if(longText == null) {
            throw new Exception("Invalid text!");
        }

        NotificationCompat.BigTextStyle biglongTextStyle = new NotificationCompat.BigTextStyle();
        biglongTextStyle.bigText(longText);

        builder.setStyle(biglongTextStyle);
        String summary = data.get("nb");
        if(summary != null) {
            builder.setContentText(data.get("nb"));
        }
    }

    /**
     * The picture comes from "imgp" or "imgu". If it can't be loaded, an exception is thrown and
     * the notification is rejected rather than shown without the image; "bct" only replaces the
     * title in the expanded view.
     */
    private void applyBigPictureStyle(NotificationCompat.Builder builder, Map<String, String> data, Context context) throws Exception {
        Bitmap bigPicture = loadBitmap(context, data.get("imgp"), data.get("imgu"));
        if(bigPicture == null) {
            throw new Exception("Image is null");
        }

        NotificationCompat.BigPictureStyle bps = new NotificationCompat.BigPictureStyle();
        bps.bigPicture(bigPicture);
        if(data.get("bct") != null) {
            bps.setBigContentTitle(data.get("bct"));
        }

        if(data.get("nb") != null) {
            builder.setContentText(data.get("nb"));
        }

        builder.setStyle(bps);
    }

    /**
     * Broadcasts to ActionButtonReceiver with the ids and the button name. The request code mixes
     * the notification id with the button index, for example 96354*31 + 1 = 2986975, so that
     * FLAG_UPDATE_CURRENT on one button does not overwrite another's extras.
     */
    private PendingIntent createActionButtonIntent(Context context, String activity, String actionName, int requestCode) {
        Intent intent = new Intent(context, ActionButtonReceiver.class);
        intent.putExtra("apx_notification_id", this.apxNotificationId);
        intent.putExtra("notification_id", this.notificationId);
        intent.putExtra("apx_action_name", actionName);
        intent.putExtra("activity", activity);
        PendingIntent buttonIntent = PendingIntent.getBroadcast(context, this.apxNotificationId * 31 + requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return buttonIntent;
    }

    /**
     * Broadcast for tapping the notification body. "keys" holds objects with type, key and value
     * fields, and each becomes an extra of that type, with "float" stored as a double. An unknown
     * type is skipped, and a malformed entry is logged while the loop continues.
     */
    private PendingIntent createPushIntent(Context context, String activity, JSONArray keys) {
        Intent intent = new Intent(context, PushNotificationReceiver.class);

        if (keys != null) {
            for (int i = 0; i < keys.length(); i++) {
                try {
                    JSONObject ob = keys.getJSONObject(i);
                    String vtype = ob.getString("type");
                    String key = ob.getString("key");
                    // Each custom key is added as an extra of its declared type
                    switch (vtype) {
                        case "boolean":
                            intent.putExtra(key, ob.getBoolean("value"));
                            break;
                        case "long":
                            intent.putExtra(key, ob.getLong("value"));
                            break;
                        case "int":
                            intent.putExtra(key, ob.getInt("value"));
                            break;
                        case "double":
                        case "float":
                            intent.putExtra(key, ob.getDouble("value"));
                            break;
                        case "string":
                            intent.putExtra(key, ob.getString("value"));
                            break;
                    }
                } catch (JSONException e) {
                    Logger.d("Custom_keys", "No keys specified");
                }
            }
        }
        intent.putExtra("activity", activity);
        intent.putExtra("apx_notification_id", this.apxNotificationId);
        intent.putExtra("notification_id", this.notificationId);

        // The request code depends only on notificationId, so a later message with the same "nid"
        // replaces this PendingIntent's extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, notificationId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pi;
    }

    /**
     * A "keys" string that is not a valid JSON array throws JSONException, which handleMessage
     * records as status "failure".
     */
    private PendingIntent createContentIntent(Context context, Map<String, String> data) throws JSONException {
        String activity = data.get("act");
        JSONArray bundleObject = null;
        if (data.containsKey("keys")) {
            String keysValue = data.get("keys");
            if (keysValue != null) {
                bundleObject = new JSONArray(keysValue);
            }
        }

        return createPushIntent(context, activity, bundleObject);
    }


    /**
     * A non-empty imagePath is always used over the URL, even if it resolves to no resource, and
     * then the result is null. decodeResource and decodeStream also return null for data they
     * can't decode.
     */
    private Bitmap loadBitmap(Context context, String imagePath, String imageUrl) throws IOException {
        Bitmap bitmapImage = null;
        if (imagePath != null && !imagePath.isEmpty()) {
            int resId = getDrawableResId(context, imagePath);
            if (resId != 0) {
                Resources res = context.getResources();
                bitmapImage = BitmapFactory.decodeResource(res, resId);
            }
        } else if (imageUrl != null) {
            URL url = new URL(imageUrl);
            URLConnection connection = url.openConnection();
            InputStream bitmapStream = connection.getInputStream();
            bitmapImage = BitmapFactory.decodeStream(bitmapStream);
        }
        return bitmapImage;
    }

    /**
     * Uses the class named in the package's launch intent, and falls back to defaultMainActivity
     * only when no launch intent exists. It returns null if the class can't be loaded.
     */
    @SuppressWarnings("unchecked")
    private Class getMainActivityClass(Context context, String defaultMainActivity) {
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            if(launchIntent != null) {
                Class main = Class.forName(launchIntent.getComponent().getClassName());
                return main;
            } else {
                Class<?> defaultMain = Class.forName(defaultMainActivity);
                return defaultMain;
            }
        } catch (ClassNotFoundException e) {
            Logger.e("PushNotificationManager", "Failed to get main activity class", e);
            return null;
        }
    }

    /**
     * Reads the app's label from the package manager. NameNotFoundException propagates to
     * handleMessage's generic catch.
     */
    private String getAppName(Context context) throws PackageManager.NameNotFoundException {

        PackageManager packageManager = context.getApplicationContext().getPackageManager();

        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);

        // "Application" is used only if getApplicationInfo returns null.
        String app_name =(String) ((applicationInfo != null)
                ? packageManager.getApplicationLabel(applicationInfo) : "Application");

        return app_name;
    }

    /**
     * Static and independent of the per-message fields. getToken blocks, so this must run off the
     * main thread; it does nothing until the SDK is initialized, and any failure is logged with
     * the "FCM_TKN" prefix.
     */
    public static void registerFcmToken() {
        try {
            SDKController sdkController = SDKController.getInstance();
            if(sdkController.isSDKInitialized()) {
                FirebaseInstanceId iid = FirebaseInstanceId.getInstance();

                String token = iid.getToken("YOUR_FCM_SENDER_ID", "FCM");
                Logger.d("PushNotificationManager", "IXTELIN Registration Token received");

                sdkController.saveDeviceRegistrationToken(token);
            }
        } catch (Exception e) {
            SDKController.getInstance().logException("FCM_TKN" + e.getMessage(), e);
        }
    }

    /**
     * getString throws JSONException when "nm" or "act" is absent, which aborts the whole
     * notification. An empty name only drops this button, and icon 0 means the button shows no
     * icon.
     */
    private void addActionButton(Context context, NotificationCompat.Builder builder, JSONObject button, int requestCode) throws JSONException {
        String name = button.getString("nm");
        String activity = button.getString("act");

        if(name == null || name.isEmpty()) {
            Logger.e("PushNotificationManager", "Empty or no name given, removing button ...", null);
            return;
        }

        PendingIntent buttonIntent = createActionButtonIntent(context, activity, name, requestCode);
        builder.addAction(0, name, buttonIntent);
        builder.build();
    }

    /**
     * Expects a path of the form "drawable/<name>". For example, "drawable/ic_bell" looks up
     * "ic_bell" among this package's drawables, and any path without that prefix yields 0.
     */
    private int getDrawableResId(Context context, String imagePath) {
        int resId = 0;
        if(imagePath.startsWith("drawable")) {
            String[] parts = imagePath.split("/");

            String drawableName = parts[1];
            resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        }
        return resId;
    }

    /**
     * When isRNApp() is true, the URI is opened as an ACTION_VIEW on the main activity with
     * SINGLE_TOP, so an instance already on top receives it. Otherwise it is sent as a broadcast
     * to PushNotificationReceiver.
     */
    private PendingIntent createUriIntent(Context context, String uri, String activity) {
        Uri customUri = Uri.parse(uri);
        Intent intent;
        if(SDKController.getInstance().isRNApp()) {
            intent = new Intent(Intent.ACTION_VIEW, customUri, context, getMainActivityClass(context, activity));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(context, PushNotificationReceiver.class);
        }

        intent.setData(customUri);
        intent.putExtra("uri", uri);
        intent.putExtra("apx_notification_id", this.apxNotificationId);
        intent.putExtra("notification_id", this.notificationId);

        if(!SDKController.getInstance().isRNApp()) {
            // The request code comes from the current time, so successive URI notifications
            // usually get separate PendingIntents instead of sharing one.
            return PendingIntent.getBroadcast(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Returns null when no activity can handle the intent, so the caller falls back to the
        // content intent.
        if(intent.resolveActivity(context.getPackageManager()) != null) {
            return PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return null;
    }

    /**
     * Sets "nb" as the body only when it is present and non-empty.
     */
    private void setContentBody(NotificationCompat.Builder builder, Map<String, String> data) {
        String body = data.get("nb");
        if (body != null && !body.isEmpty()) {
            builder.setContentText(data.get("nb"));
        }
    }

    /**
     * Processes one data message. The "received" event is always logged first, silent ones
     * included. Then silent and expired messages stop, and afterwards exactly one
     * "apx_show_notification" event records success, failure or validation_failed.
     */
    public void handleMessage(RemoteMessage remoteMessage, Context context) {
        Map<String, String> data = remoteMessage.getData();
        boolean isSilentNotification = Boolean.valueOf(data.get("silent"));
        notificationId = data.get("nid");

        Attributes attributes = new Attributes();
        attributes.putAttribute("timestamp", System.currentTimeMillis());
        attributes.putAttribute("notification_id", notificationId);
        if(isSilentNotification) {
            attributes.putAttribute("type", "silent");
        }

        IxtelinSDK.logMetaEvent(null, "apx_notification_received", attributes);

        if(isSilentNotification) {
            return;
        }

        try {
            String ttl = data.get("ttl");
            // "ttl" is compared as an absolute time in epoch milliseconds. A non-numeric value is
            // logged, and display then goes ahead.
            long ttlValue = (ttl != null) ? Long.valueOf(ttl) : 0;
            if(System.currentTimeMillis() > ttlValue) {
                Logger.e("PushNotificationManager", "TTL expired", null);
                return;
            }
        } catch (NumberFormatException e) {
            SDKController.getInstance().logException("Couldn't get TTL", e);
        }

        title = data.get("nt");
        String style = data.get("nty");

        // All three keys are required. An empty title is allowed and replaced by the app label,
        // while a missing one rejects the message.
        if (notificationId != null && title != null && style != null) {
            try {
                if (title.isEmpty()) {
                    title = getAppName(context);
                }

                showNotification(context, data, style);
                attributes.putAttribute("status", "success");
            } catch (ClassNotFoundException | JSONException e) {
                attributes.putAttribute("status", "failure");
                attributes.putAttribute("reason", e.getMessage());

                IxtelinSDK.logMetaEvent(null, "apx_show_notification", attributes);
                SDKController.getInstance().logException("PushNotificationManager", e);
                Logger.e("PushNotificationManager", e.getMessage());
                return;
            } catch (Exception e) {
                attributes.putAttribute("status", "validation_failed");
                attributes.putAttribute("reason", e.getMessage());

                IxtelinSDK.logMetaEvent(null, "apx_show_notification", attributes);
                SDKController.getInstance().logException("PushNotificationManager", e);
                Logger.e("PushNotificationManager", e.getMessage());
                return;
            }
        } else {
            SDKController.getInstance().logException("Empty notification_id or title or notification type, rejecting notification!", null);
            Logger.e("PushNotificationManager", "Empty notification_id or title or notification type, rejecting notification!");
            attributes.putAttribute("status", "validation_failed");
        }

        IxtelinSDK.logMetaEvent(null, "apx_show_notification", attributes);
    }

    /**
     * Scans this app's currently shown notifications for the given id; getActiveNotifications
     * needs API 23, which showNotification checks before calling this.
     */
    public boolean isNotificationActive(int notificationId, Context context)
    {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        for(StatusBarNotification sbn : activeNotifications) {
            if(sbn.getId() == notificationId) {
                return true;
            }
        }

        return false;
    }
}
