package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.widget.PopupWindow;

public class DismissRunnable implements Runnable {
    public final ShowPopupCallback callback;

    public DismissRunnable(ShowPopupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PopupWindow popupWindow = HtmlPopupController.getPopupWindow(this.callback.controller);
        // The popup may already have been dismissed before the delay ran out
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
