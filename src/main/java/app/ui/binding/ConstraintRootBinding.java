/*
 * Abstract base binding that exposes only the root ConstraintLayout; the label, icon, value, hint
 * and divider views passed to its constructor are not stored, so subclasses keep their own
 * references if they need them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelText, ImageView iconImage, TextView valueText, TextView hintText,
            View dividerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
