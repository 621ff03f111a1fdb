/*
 * Abstract binding base for a two-button layout. The constructor forwards the component, root and
 * local field count to ViewDataBinding. It then stores the positive and negative MaterialButtons
 * as final fields for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton
            , MaterialButton negativeButton, ImageView headerImage, TextView messageTitle) {

        super(_bindingComponent, _root, _localFieldCount);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
