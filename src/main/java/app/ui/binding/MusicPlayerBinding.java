/*
 * Abstract binding for a music player layout that keeps the buttons, images, texts and
 * AppCompatSeekBar passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MusicPlayerBinding extends ViewDataBinding {
  public final MaterialButton button;
  public final ImageView imageView;
  public final TextView titleText;
  public final ImageView iconView2;
  public final TextView subtitleText;
  public final TextView infoText;
  public final MaterialButton actionButton;
  public final TextView labelText;
  public final TextView valueText;
  public final AppCompatSeekBar seekBar;
  /**
   * Several fields take parameters with other names. iconView2 gets iconView, labelText gets
   * currentPositionText, valueText gets totalDurationText, and seekBar gets playerProgress. Code
   * using a field therefore reaches the view passed in that parameter's position.
   */
  public MusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView imageView, TextView titleText, ImageView iconView, TextView subtitleText, TextView infoText, MaterialButton actionButton, ImageView playerImage, ImageView repeatButton, TextView currentPositionText, TextView totalDurationText, AppCompatSeekBar playerProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
    this.iconView2 = iconView;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.actionButton = actionButton;
    this.labelText = currentPositionText;
    this.valueText = totalDurationText;
    this.seekBar = playerProgress;
  }
}
