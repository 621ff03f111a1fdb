/*
 * Reacts when an in-app popup is dismissed by logging the dismissal, clearing the controller's
 * popup reference and marking in-app UI as hidden.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

public class DismissListener implements PopupWindow.OnDismissListener {
    public final ShowPopupCallback callback;

    public DismissListener(ShowPopupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        UIManager.getInstance().logInAppEvent("inapp_dismissed", this.callback.configId,
                this.callback.messageName);

        // Nulling the reference stops the controller's pause and resume handlers from dismissing
        // this popup again.
        HtmlPopupController.setPopupWindow(this.callback.controller, null);

        UIManager.getInstance().setUIShowing("IN_APP", false);
    }
}
