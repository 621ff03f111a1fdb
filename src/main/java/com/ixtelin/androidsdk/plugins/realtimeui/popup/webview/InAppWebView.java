package com.ixtelin.androidsdk.plugins.realtimeui.popup.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView that shows the HTML of an in-app message: scripts and DOM storage on, no scroll bars,
 * transparent so the message's own shape shows.
 */
@SuppressLint("ViewConstructor")
public class InAppWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public InAppWebView(Activity activity) {
        super(activity);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
