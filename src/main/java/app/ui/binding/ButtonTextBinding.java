/*
 * Abstract data-binding holder for a layout with a title text and a button. It keeps no view
 * fields and only passes the component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

  public ButtonTextBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    TextView titleText,
    MaterialButton actionButton) {
    super(bindingComponent, root, localFieldCount);
  }
}
