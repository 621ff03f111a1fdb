/*
 * Abstract ViewDataBinding base; its constructor accepts an ImageView but keeps no reference to
 * it, passing only component, root and field count upward.
 */
package app.ui.binding;

import android.view.View;

public abstract class AvatarBinding extends androidx.databinding.ViewDataBinding {
    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
