/*
 * Abstract data-binding base for a checkbox layout whose constructor passes only the binding
 * component, root view and local field count on to ViewDataBinding, keeping no view fields of its
 * own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox checkbox, TextView checkboxText, TextView checkboxTextHint) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
