package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebLoadCallback;

/**
 * Shows an HTML in-app message over the whole screen. Extras: "config_id", "message_name" and
 * "is_full" (the app runs full screen, so does the message).
 */
public class HtmlActivity extends Activity {

    private String configId;
    private String messageName;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configId = getIntent().getStringExtra("config_id");
        messageName = getIntent().getStringExtra("message_name");
        if (getIntent().getBooleanExtra("is_full", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        InAppConfig config = UIManager.getInstance().getInAppConfig(configId);
        if (config == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.TRANSPARENT);
        setContentView(root);
        InAppWebView webView = InAppViewUtils.createInAppWebView(this, config, new WebLoadCallback() {
            @Override
            public void onLoadFinished(WebView webView) {
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(WebView webView) {
                finish();
            }
        });
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
    }

    @Override
    protected void onDestroy() {
        if (shown) {
            UIManager.getInstance().logInAppEvent("inapp_dismissed", configId, messageName);
        }
        UIManager.getInstance().setUIShowing("IN_APP", false);
        super.onDestroy();
    }
}
