/*
 * Keeps a clear icon and a text input field from its layout. The enclosing TextInputLayout is
 * received but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextInputEditText inputField;

    /**
     * inputField is filled from the fullNameEdit parameter, and clearIcon from the parameter of
     * the same name.
     */
    public InputFieldBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, TextInputLayout profile, ImageView clearIcon, TextInputEditText fullNameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.inputField = fullNameEdit;
    }


}
