/*
 * Callback told whether a WebView finished loading or failed, receiving that view.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

public interface WebLoadCallback {
    void onLoadFinished(WebView webView);
    void onLoadFailed(WebView webView);
}
