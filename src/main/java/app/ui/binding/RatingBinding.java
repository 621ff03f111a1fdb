/*
 * Abstract binding for a rating layout with two buttons, a RatingBar, an icon and a title, plus a
 * RatingViewModel field that stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.content.RatingViewModel;

public abstract class RatingBinding extends ViewDataBinding {
  public RatingViewModel ratingViewModel;
  public final MaterialButton primaryButton;
  public final RatingBar ratingBar;
  public final ImageView iconView;
  public final TextView titleText;
  public final MaterialButton secondaryButton;
  /**
   * The two MaterialButton parameters share a type, so swapping primaryButton and secondaryButton
   * still compiles and stores the wrong button in each field.
   */
  public RatingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, TextView subtitleText, RatingBar ratingBar, ImageView iconView, TextView titleText, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.ratingBar = ratingBar;
    this.iconView = iconView;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
  }
}
