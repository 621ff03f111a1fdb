/*
 * Abstract binding for a tip card holding a MaterialCardView, a title and an icon, with a Tip
 * field that stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.Tip;

public abstract class TipCardBinding extends ViewDataBinding {
  public Tip tip;
  public final MaterialCardView cardView;
  public final TextView titleText;
  public final ImageView iconView;
  public TipCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView titleText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
