package com.ixtelin.androidsdk.plugins.realtimeui.popup.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/**
 * Handles the links of an in-app message. "ixtelin://dismiss" closes the message;
 * "ixtelin://open?url=..." and ordinary web links open the link and close the message.
 * The message is a pop-up when {@link #setPopupWindow} was given one, else the activity showing it.
 */
public class InAppWebViewClient extends WebViewClient {

    private static final String TAG = InAppWebViewClient.class.getSimpleName();

    private final String campaignId;
    private final String campaignHash;
    private final Activity activity;
    private PopupWindow popupWindow;

    public InAppWebViewClient(String campaignId, String campaignHash, Activity activity) {
        this.campaignId = campaignId;
        this.campaignHash = campaignHash;
        this.activity = activity;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("ixtelin".equals(scheme)) {
            String target = uri.getQueryParameter("url");
            if (target != null && !target.isEmpty()) {
                UIManager.getInstance().dispatchEvent("inapp_link_clicked", campaignId, campaignHash);
                open(Uri.parse(target));
            }
            close();
            return true;
        }
        if (!request.isForMainFrame() || !request.hasGesture()) {
            return false;
        }
        UIManager.getInstance().dispatchEvent("inapp_link_clicked", campaignId, campaignHash);
        open(uri);
        close();
        return true;
    }

    private void open(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "No activity to open " + uri, null);
        }
    }

    private void close() {
        if (popupWindow != null) {
            popupWindow.dismiss(); // its dismiss listener logs and clears the state
        } else if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
