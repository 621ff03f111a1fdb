/*
 * Abstract binding for a content detail layout. It keeps primary, secondary, action and share
 * buttons, an icon, a title and a description, plus a ContentDetailParent field that stays null
 * until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.data.model.content.ContentDetailParent;

public abstract class ContentDetailBinding3 extends ViewDataBinding {
  public ContentDetailParent content;
  public final MaterialButton primaryButton;
  public final ImageView iconView;
  public final TextView titleText;
  public final MaterialButton secondaryButton;
  public final MaterialButton actionButton;
  public final MaterialButton shareButton;
  public final TextView descriptionText;
  /**
   * Seven parameters are MaterialButton, so only position decides which ones become primaryButton,
   * secondaryButton, actionButton and shareButton. A swapped argument still compiles.
   */
  public ContentDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, ImageView iconView, MaterialButton button1, MaterialButton button2, TextView titleText, MaterialButton secondaryButton, MaterialButton button3, MaterialButton actionButton, MaterialButton button4, MaterialButton shareButton, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.shareButton = shareButton;
    this.descriptionText = descriptionText;
  }
}
