/*
 * Declares an abstract binding for a layout with one button and two text views, forwarding only
 * the binding component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public abstract class RatingDialogBinding2 extends ViewDataBinding {

    public RatingDialogBinding2(Object _bindingComponent, View _root,
                               int _localFieldCount,
                                      MaterialButton loginButton, TextView ratingyourexp,TextView submittext) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
