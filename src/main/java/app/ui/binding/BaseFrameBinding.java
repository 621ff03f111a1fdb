/*
 * Abstract data-binding base holding a frame container and a warning text view. Subclasses pass
 * both views through the constructor along with the binding component, root view and local field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView noInternetWarning;

    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frdl, TextView tvAbout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = frdl;
        this.noInternetWarning = tvAbout;
    }
}
