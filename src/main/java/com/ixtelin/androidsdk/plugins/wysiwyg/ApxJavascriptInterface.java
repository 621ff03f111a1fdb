package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.webkit.JavascriptInterface;

/**
 * Bridge of the preview page ("AWV"): the page, connected to the preview service, hands over the
 * message the dashboard wants shown on this device.
 */
public class ApxJavascriptInterface {

    @JavascriptInterface
    public void showPreview(String message) {
        LayoutCapture.getInstance().showPreview(message);
    }
}
