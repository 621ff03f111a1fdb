/*
 * Abstract ViewDataBinding base for a layout with a title, an image and a subtitle. Its
 * constructor forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView imageView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
