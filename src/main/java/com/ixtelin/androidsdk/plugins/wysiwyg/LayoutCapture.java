/*
 * Captures the current activity's screen as a compressed image with a serialized view layout and
 * posts both, with trimmed device info, to a preview server. It also turns an incoming preview
 * message into a one-entry UI config and shows it. One shared instance holds an activity tracker,
 * which supplies the current activity, and a window registry, which supplies the windows to draw.
 * captureScreen takes the floating icon off screen and may force fullscreen before drawing, then
 * undoes both in its finally block. showPreview keeps the time of the last accepted preview so
 * that calls less than a second apart are dropped.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutCapture {
    private static final String TAG = "e";
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static LayoutCapture instance;
    private ActivityTracker activityTracker;
    private WindowRegistry windowRegistry;
    /**
     * Epoch milliseconds of the last preview that passed the throttle. The starting value of 0
     * makes the elapsed time huge, so the first call always passes.
     */
    private long lastPreviewTime = 0;

    private LayoutCapture() {
        activityTracker = new ActivityTracker();
        windowRegistry = new WindowRegistry();
    }

    public static LayoutCapture getInstance() {
        if (instance == null) {
            instance = new LayoutCapture();
        }
        return instance;
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    /**
     * Resets only the activity tracker; the window registry keeps its entries.
     */
    public void reset() {
        activityTracker.reset();
    }

    public void setTracking(boolean tracking) {
        activityTracker.setTracking(tracking);
    }

    /**
     * The icon must be attached to the window manager when this is called, because removeView runs
     * unconditionally. The params are used only to re-add the icon afterwards.
     */
    public void captureScreen(final FloatingPreviewIcon icon, final WindowManager.LayoutParams params) {
        Activity activity = null;
        WindowManager windowManager = null;
        // These flags tell the finally block what to undo. statusBarHidden starts true so that an
        // early failure never leads to clearing a fullscreen flag this call did not set.
        boolean iconRemoved = false;
        boolean statusBarHidden = true;
        try {
            activity = activityTracker.getCurrentActivity();
            if (activity == null) {
                Logger.e(TAG, "Activity is null", null);
                return;
            }

            String navigation = activity.getClass().getName();

            windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                Logger.e(TAG, "WM is null", null);
                return;
            }

            // Remove the apx icon from the screen as we don't want it to be captured
            windowManager.removeView(icon);
            // Set only after removeView returns. The icon is then re-added only if it was actually
            // taken off.
            iconRemoved = true;

            int orientation = activity.getResources().getConfiguration().orientation;
            // The masked test is true only when FLAG_FULLSCREEN is already set. In that case
            // nothing is changed here and nothing is restored later.
            statusBarHidden = (activity.getWindow().getAttributes().flags &
                    WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (!statusBarHidden) {
                // Temporarily hide status bar
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            List<WindowRegistry.WindowEntry> windows = windowRegistry.getWindows();
            // Returning here still runs the finally block, which puts the icon back and clears the
            // fullscreen flag.
            if (windows == null) {
                return;
            }

            int size = windows.size();
            Window window = activity.getWindow();
            View rootView = window.getDecorView();
            // The bitmap matches the decor view's size. If that view has zero width or height,
            // createBitmap throws; the catch block logs it and nothing is posted.
            Rect rootViewBounds = new Rect(0, 0, rootView.getWidth(), rootView.getHeight());
            final Bitmap bitmap = Bitmap.createBitmap(rootViewBounds.width(), rootViewBounds.height(),
                    Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);

            DisplayMetrics dm = new DisplayMetrics();
            // Full display pixel size, passed to the serializer. It can differ from the decor view
            // size used for the bitmap and for the posted width and height.
            rootView.getDisplay().getMetrics(dm);
            int windowWidth = dm.widthPixels;
            int windowHeight = dm.heightPixels;

            String bestLayout = null;

            // Windows are drawn in registry order, so later entries paint over earlier ones.
            for (int i = 0; i < size; i++) {
                WindowRegistry.WindowEntry entry = windows.get(i);
                WindowManager.LayoutParams lp = entry.layoutParams;
                View windowView = entry.view;

                View contentLayout = windowView.findViewById(android.R.id.content);

                // Must be before drawing to canvas i.e. add view
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) ==
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                    // dimAmount is scaled to a 0–255 alpha: 0.6 gives 153. The dim is drawn before
                    // this window's view, so it darkens only what was painted earlier.
                    int alpha = (int) (255 * lp.dimAmount);
                    new Canvas(bitmap).drawARGB(alpha, 0, 0, 0);
                }

                // There seems to be at least one useful layout, let's post
                String layout = ViewLayoutSerializer.serializeLayout(contentLayout, windowWidth, windowHeight);
                // "[]" means the serializer found no content. The last window with a non-empty
                // layout wins, so a window registered later replaces an earlier window's layout.
                if (!layout.equals("[]")) {
                    bestLayout = layout;
                }

                Rect windowViewBounds = new Rect();
                // The node info supplies the window view's on-screen bounds. It is recycled right
                // after the bounds are read.
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                windowView.onInitializeAccessibilityNodeInfo(info);
                info.getBoundsInScreen(windowViewBounds);
                info.recycle();

                // Move canvas with respect to root view
                canvas.translate(windowViewBounds.left, windowViewBounds.top);
                windowView.draw(canvas);
            }

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Encodes as WEBP at quality 50. Base64.DEFAULT then inserts line breaks into the
            // encoded text.
            bitmap.compress(Bitmap.CompressFormat.WEBP, 50, outputStream);

            String encodedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            outputStream.close();
            // The image is posted only if at least one window produced a non-empty layout;
            // otherwise the capture is discarded.
            if (bestLayout != null) {
                postLayout(encodedImage, bestLayout, navigation, orientation, rootView.getWidth(), rootView.getHeight());
            }

        } catch (Exception e) {
            e.printStackTrace();
            SDKController.getInstance().logException("wygP", e);
        } finally {
            // Restores state only if the icon was removed. The fullscreen flag is cleared only if
            // this call set it.
            if (iconRemoved) {
                try {
                    if (!statusBarHidden) {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }

                    // Add the apx icon again to the screen
                    windowManager.addView(icon, params);

                    // Show the icon
                    icon.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKController.getInstance().logException("wygP", e);
                }
            }
        }
    }

    /**
     * Builds a body of device_info, screen (image, navigation, orientation) and layout, then posts
     * it asynchronously. A JSONException propagates to captureScreen's catch block.
     */
    private void postLayout(String img, String layout, String navigation,
                            int orientation, int width, int height) throws JSONException {

        SDKController sdkController = SDKController.getInstance();
        String serverURL = app.di.ServerSetting.url("https://sse.preview-service.example/v1/api/layout?appId=<app-id>");
        // Replaces the placeholder in the URL with this application's ID.
        String dataPostURL = serverURL.replace("<app-id>",
                sdkController.getApplicationID());
        JSONObject dataPayload = new JSONObject();

        JSONObject deviceInfo = sdkController.getDeviceInfoJson();
        // Drops these keys from the device info and adds the decor view's width and height in
        // their place.
        deviceInfo.remove("dimensions");
        deviceInfo.remove("platform");
        deviceInfo.remove("device_registration_token");
        deviceInfo.remove("dpi");
        deviceInfo.remove("dimensions_in_pixels");

        deviceInfo.put("width", width);
        deviceInfo.put("height", height);
        dataPayload.put("device_info", deviceInfo);

        JSONObject screen = new JSONObject();
        screen.put("image", img);
        screen.put("navigation", navigation);
        screen.put("orientation", orientationName(orientation));
        dataPayload.put("screen", screen);
        // The layout string is parsed back into a JSONArray, so it must be valid array text or
        // this throws.
        dataPayload.put("layout", new JSONArray(layout));

        sdkController.postDataToServer(dataPayload.toString(), dataPostURL, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                // Only code 200 counts as success. Any other code is just logged, with no retry.
                if (response.getCode() == 200) {
                    Logger.i(TAG, "Posted captured information to server");
                } else {
                    Logger.e(TAG, "Failed to post data to server");
                }
            }
        });
    }

    // Preview realtime UI
    public void showPreview(String messageString) {
        // Integer division truncates: a gap of 1999 ms gives 1 and passes, while 999 ms gives 0
        // and is dropped. A dropped call leaves lastPreviewTime unchanged.
        long currentPreviewTime = System.currentTimeMillis();
        long diffInSeconds = (currentPreviewTime - lastPreviewTime) / 1000;
        if (diffInSeconds < 1) {
            return;
        }
        lastPreviewTime = currentPreviewTime;

        try {
            JSONObject message = new JSONObject(messageString);
            // Only the presence of "ui" is checked. The whole message, not its "ui" value, becomes
            // the single entry in configs, after adding a fresh _id, enabled, a non-auto-dismiss
            // terminate_info and meta.
            if (message.has("ui")) {
                JSONObject ui = new JSONObject();
                JSONArray configsArr = new JSONArray();
                String messageId = UUID.randomUUID().toString();
                message.put("_id", messageId);
                message.put("enabled", true);
                JSONObject terminateInfo = new JSONObject();
                terminateInfo.put("auto_dismiss", false);
                terminateInfo.put("duration", 5000);
                message.put("terminate_info", terminateInfo);
                JSONObject meta = new JSONObject();
                meta.put("name", "P");
                // getString throws if "type" is missing. The exception is caught below, but
                // lastPreviewTime has already been updated.
                meta.put("type", message.getString("type"));
                message.put("meta", meta);
                configsArr.put(message);
                ui.put("configs", configsArr);
                // The same generated id goes into both the parsed config and the dispatched event,
                // linking the two.
                UIManager.getInstance().parseConfig(ui);
                MessageEvent messageEvent = new MessageEvent(message.getString("type"), messageId, "Preview");
                SDKController.getInstance().dispatchEvent(messageEvent);
            } else {
                Logger.e(TAG, "Invalid response from server");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any value other than landscape, including undefined, maps to "portrait".
     */
    private String orientationName(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return "landscape";
            default:
                return "portrait";
        }
    }
}
