/*
 * Abstract ViewDataBinding base exposing a close ImageButton and an ImageView, both fixed at
 * construction; ImageCloseBinding fills them from its mapped view array.
 */
package app.ui.binding;

import android.view.View;

public abstract class CloseImageBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageButton closeButton;
    public final android.widget.ImageView imageView;

    public CloseImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton, android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button comes before the image in the argument list, so subclasses must pass them in
        // that order.
        this.closeButton = closeButton;
        this.imageView = imageView;
    }
}
