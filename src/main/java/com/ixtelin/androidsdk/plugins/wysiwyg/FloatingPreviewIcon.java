/*
 * Shows a draggable overlay icon in its own window above the app, and offers a screen-capture
 * choice when it is tapped. addToWindow must run first, because it creates the window layout
 * params that onTouch and the capture callback both read and change. Once the view is attached, it
 * gets its icon background and a hidden WebView. That WebView loads a local asset page that can
 * call back into Java. A drag moves the window by the finger's offset, and any release inside the
 * view opens a two-item dialog: capture this screen after a delay, or turn tracking off.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.ixtelin.androidsdk.core.SDKController;

import java.io.File;

import androidx.appcompat.app.AlertDialog;

public class FloatingPreviewIcon extends RelativeLayout implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the ACTION_DOWN that started the current drag. Each move is
     * measured from this point, not from the previous move, so rounding errors do not build up.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Window position saved at ACTION_DOWN. A drag adds its offset to where the icon started.
     */
    private int startParamX;
    private int startParamY;
    /**
     * Created only in addToWindow's runnable. Touch handling and captureScreen depend on it being
     * set before the first touch.
     */
    private WindowManager.LayoutParams layoutParams;

    public FloatingPreviewIcon(Context context) {
        super(context);
    }

    public FloatingPreviewIcon(android.app.Activity activity) {
        // The view is built on the application context, not on the activity itself.
        this(activity.getApplicationContext());
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Drawable drawable = this.getContext().getResources().getDrawable(R.drawable.apx_o_icon);
        drawable.setBounds(0, 0, 150, 150);
        setBackground(drawable);
        setOnTouchListener(this);
        setElevation(20);

        // Add WebView contents
        WebView webView = new WebView(this.getContext());
        WebSettings webSettings = webView.getSettings();
        // The loaded asset page needs JavaScript, file access and DOM storage to run in this
        // WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Points the page's application cache at the SDK's own subfolder of the app cache dir.
        webSettings.setAppCachePath(getOrCreateCacheDir(this.getContext()));
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);

        // Scripts in the loaded page reach the ApxJavascriptInterface methods through the global
        // name AWV.
        webView.addJavascriptInterface(new ApxJavascriptInterface(), "AWV");

        webView.loadUrl("file:///android_asset/ixtelin_.html");
        // GONE keeps the WebView running while it takes no space, so only the icon background is
        // visible.
        webView.setVisibility(View.GONE);
        addView(webView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Rect viewRect = new Rect();
        int[] location = new int[2];
        getHitRect(viewRect);
        getLocationOnScreen(location);
        boolean inside = viewRect.contains((int)event.getX(), (int)event.getY());

        // Returning false leaves the touch unconsumed for any other handler.
        if (!inside) {
            return false;
        }

        switch (event.getAction()) {
            // Saves both the finger's start point and the window's start position. The move
            // handling needs both.
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = event.getRawX();
                touchOffsetY = event.getRawY();
                startParamX = layoutParams.x;
                startParamY = layoutParams.y;
                break;
            case MotionEvent.ACTION_UP:
                try {
                    Activity activity = LayoutCapture.getInstance().getActivityTracker().getCurrentActivity();
                    // With no tracked activity there is nothing to host the dialog, so the touch
                    // is consumed silently.
                    if (activity == null) {
                        return true;
                    }

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity,
                            android.R.layout.select_dialog_item);
                    // Adding order fixes the indexes in onClick: 0 is select this screen, 1 is
                    // remove.
                    arrayAdapter.add(getResources().getString(R.string.apx_select_this_screen));
                    arrayAdapter.add(getResources().getString(R.string.apx_remove));

                    DialogInterface.OnClickListener itemSelectListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) { // Select this screen
                                // The capture runs 500 ms after the click on the main thread. By
                                // then dismiss below has already been called for this dialog.
                                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LayoutCapture.getInstance().captureScreen(FloatingPreviewIcon.this, layoutParams);
                                    }
                                }, 500);
                            } else { // Remove
                                LayoutCapture.getInstance().setTracking(false);
                            }
                            dialog.dismiss();
                        }
                    };
                    alertDialog.setAdapter(arrayAdapter, itemSelectListener);
                    AlertDialog dialog = alertDialog.create();
                    dialog.show();
                } catch (Exception e) {
                    // Ignore
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at raw (100, 200) with params (0, 0), then a move to (130,
                // 260), gives an offset of (30, 60) and puts the window at (30, 60).
                int offsetX = (int) (event.getRawX() - touchOffsetX);
                int offsetY = (int) (event.getRawY() - touchOffsetY);

                WindowManager windowManager = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);

                layoutParams.x = startParamX + offsetX;
                layoutParams.y = startParamY + offsetY;

                // Only updateViewLayout applies the new x and y; changing layoutParams alone does
                // not move the window.
                windowManager.updateViewLayout(this, layoutParams);
                break;
            default:
                break;
        }
        return true;
    }

    public void addToWindow(final Activity activity) {
        // Delay 0 still posts the work through the main-thread dispatcher, because WindowManager
        // views must be added on that thread.
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                       WindowManager.LayoutParams.WRAP_CONTENT,
                        0,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSPARENT);
                // API 26 and above need TYPE_APPLICATION_OVERLAY for windows drawn over other
                // apps. Older versions use TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= 26) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                // With gravity TOP and x = y = 0, the icon starts at the top of the screen, and
                // drags offset from there.
                layoutParams.gravity = Gravity.TOP;
                layoutParams.x = 0;
                layoutParams.y = 0;
                windowManager.addView(FloatingPreviewIcon.this, layoutParams);
            }
        }, 0);
    }

    private String getOrCreateCacheDir(Context context) {
        // Setup our own cache dir for the SDK
        File ixtelinDir = new File(context.getCacheDir(), "ixtelin");
        // The path is returned whether the folder already existed or was just created.
        if (!ixtelinDir.exists()) {
            ixtelinDir.mkdirs();
        }
        return ixtelinDir.getAbsolutePath();
    }
}
