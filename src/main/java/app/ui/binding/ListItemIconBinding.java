/*
 * Abstract ViewDataBinding base exposing a start icon, a label and an end icon, all final and set
 * once by the constructor in argument order.
 */
package app.ui.binding;

import android.view.View;

public abstract class ListItemIconBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconStart;
    public final android.widget.TextView labelText;
    public final android.widget.ImageView iconEnd;

    public ListItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconStart, android.widget.TextView labelText
        , android.widget.ImageView iconEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses must pass the start icon first and the end icon last; both are ImageViews, so
        // swapping them still compiles.
        this.iconStart = iconStart;
        this.labelText = labelText;
        this.iconEnd = iconEnd;
    }
}
