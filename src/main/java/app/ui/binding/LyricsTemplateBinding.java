/*
 * Abstract binding for a lyrics template item. It holds an image and its RelativeLayout container,
 * plus a LyricsTemplate field that stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.LyricsTemplate;

public abstract class LyricsTemplateBinding extends ViewDataBinding {
  public LyricsTemplate template;
  public final ImageView imageView;
  public final RelativeLayout containerLayout;
  public LyricsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
  }
}
