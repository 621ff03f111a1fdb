/*
 * Shows the title of the loaded page in the web view screen's text view whenever the page reports
 * a title.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velverex.creator.ui.activities.WebViewActivity;

import app.ui.binding.WebViewBinding;

public class TitleWebChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public TitleWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // Null or empty titles are skipped, so the previous title stays on screen.
        if (!TextUtils.isEmpty(str)) {
            WebViewActivity activity = this.activity;
            ((WebViewBinding) activity.binding).textView.setText(str);
        }
    }
}
