/*
 * Abstract base binding that exposes a single TextView label; subclasses pass the view and their
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView label;

    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}
