/*
 * Turns the result of loading an in-app message into a popup on screen, or cleans up when loading
 * fails. On success it wraps the loaded WebView in a new PopupWindow stored on the controller
 * through HtmlPopupController's static accessors, configures it from InAppConfig, shows it at the
 * top or bottom edge, and optionally schedules a DismissRunnable. The controller's stored popup is
 * shared state: while it is non-null a later finish is ignored. On a failed load or any exception
 * during setup, the "IN_APP" showing flag is cleared and any stored popup is dismissed and
 * cleared.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.InAppWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebLoadCallback;

public class ShowPopupCallback implements WebLoadCallback {
    public final Activity activity;
    public final String configId;
    public final String messageName;
    public final InAppConfig config;
    /**
     * Chooses the top or bottom edge both for where the popup is placed and for the direction its
     * slide animation comes from.
     */
    public final boolean isTop;
    public final HtmlPopupController controller;

    public ShowPopupCallback(HtmlPopupController controller, Activity activity, InAppConfig config, boolean isTop, String configId, String messageName) {
        this.controller = controller;
        this.activity = activity;
        this.config = config;
        this.isTop = isTop;
        this.configId = configId;
        this.messageName = messageName;
    }

    @Override
    public void onLoadFailed(WebView webView) {
        // Load failed
        UIManager.getInstance().setUIShowing("IN_APP", false);

        // The slot is cleared after dismissing so that a later onLoadFinished, which returns early
        // while the slot is non-null, can build a fresh popup.
        if (HtmlPopupController.getPopupWindow(controller) != null) {
            HtmlPopupController.getPopupWindow(controller).dismiss();

            HtmlPopupController.setPopupWindow(controller, null);
        }
    }

    @Override
    public void onLoadFinished(WebView webView) {
        try {
            // A popup is already stored for this controller, so a repeated finish does not create
            // a second window.
            if (HtmlPopupController.getPopupWindow(controller) != null) {
                return;
            }

            webView.setVisibility(View.VISIBLE);

            webView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // The popup is stored first so that every later step, including the web view client,
            // works on this same instance through the controller.
            HtmlPopupController.setPopupWindow(controller, new PopupWindow(activity));

            ((InAppWebViewClient) ((InAppWebView) webView).getWebViewClient()).setPopupWindow(HtmlPopupController.getPopupWindow(controller));

            HtmlPopupController.getPopupWindow(controller).setContentView(webView);

            int apiLevel = Build.VERSION.SDK_INT;

            HtmlPopupController.getPopupWindow(controller).setElevation(5.0f);

            HtmlPopupController.getPopupWindow(controller).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // PopupWindow enter and exit transitions need API 23, so older devices show the popup
            // without animation. The same Slide is used for both, so the popup leaves toward the
            // edge it came from.
            if (config.isAnimationEnabled() && apiLevel >= Build.VERSION_CODES.M) {
                Slide slideIn = new Slide(isTop ? Gravity.TOP : Gravity.BOTTOM);
                slideIn.setDuration(config.getAnimationDuration());

                HtmlPopupController.getPopupWindow(controller).setEnterTransition(slideIn);
                HtmlPopupController.getPopupWindow(controller).setExitTransition(slideIn);
            }

            // Both flags are set together so that a touch outside the popup can dismiss it.
            if (config.isDismissOnOutsideTouch()) {
                HtmlPopupController.getPopupWindow(controller).setOutsideTouchable(true);
                HtmlPopupController.getPopupWindow(controller).setFocusable(true);
            }

            HtmlPopupController.getPopupWindow(controller).setOnDismissListener(new DismissListener(this));

            HtmlPopupController.getPopupWindow(controller).showAtLocation(webView, !isTop ? (Gravity.BOTTOM) : Gravity.TOP,
                    0, 0);

            // Width and height come from the MATCH_PARENT params set above, so the popup fills the
            // window; update() below applies them.
            HtmlPopupController.getPopupWindow(controller).setHeight(webView.getLayoutParams().height);
            HtmlPopupController.getPopupWindow(controller).setWidth(webView.getLayoutParams().width);

            if (config.isDimBackground()) {
                // The root view's window params exist only once showAtLocation has attached the
                // popup, so dimming must come after showing.
                View container = HtmlPopupController.getPopupWindow(controller).getContentView().getRootView();

                Context context = HtmlPopupController.getPopupWindow(controller).getContentView().getContext();

                WindowManager windowManager =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

                WindowManager.LayoutParams searchPopParameters =
                        (WindowManager.LayoutParams) container.getLayoutParams();

                searchPopParameters.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

                searchPopParameters.dimAmount = (float) config.getDimAmount();

                windowManager.updateViewLayout(container, searchPopParameters);
            }

            HtmlPopupController.getPopupWindow(controller).update();

            // A delay of zero or less means the popup stays until dismissed some other way.
            if (config.getAutoDismissDelay() > 0) {
                SDKController.getInstance().dispatchToMainThread(new DismissRunnable(this), config.getAutoDismissDelay());
            }
        } catch (Exception e) {
            // Any setup error is handled like a failed load, so a half-built popup is not left
            // behind.
            SDKController.getInstance().logException("pW_f", e);
            UIManager.getInstance().setUIShowing("IN_APP", false);

            if (HtmlPopupController.getPopupWindow(controller) != null) {
                HtmlPopupController.getPopupWindow(controller).dismiss();

                HtmlPopupController.setPopupWindow(controller, null);
            }
        }
    }
}
