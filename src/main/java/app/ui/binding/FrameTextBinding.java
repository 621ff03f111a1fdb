/*
 * Exposes the single text view of a frame layout. The FrameLayout argument is accepted but not
 * kept, and the view passed as text becomes textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final TextView textView;

    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = text;
    }
}
