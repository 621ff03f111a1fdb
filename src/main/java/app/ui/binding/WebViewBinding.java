/*
 * Abstract base binding exposing a button, a text view and a WebView; the progress bar view passed
 * to the constructor is not stored, so callers reach only these three.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextView textView;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton button, View progressBar, TextView textView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.textView = textView;
        this.webView = webView;
    }

}
