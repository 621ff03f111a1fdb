/*
 * Abstract binding base that forwards the component, root and local field count to
 * ViewDataBinding. It exposes the layout's ConstraintLayout as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ConstraintLayout rootLayout, TextView subtitle, Spinner firstSpinner, Spinner secondSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
