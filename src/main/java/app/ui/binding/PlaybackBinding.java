package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.material.button.MaterialButton;

public abstract class PlaybackBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView iconView;
  public final Group group;
  public final TextView timeText;
  public final TextView durationText;
  public final TextView positionText;
  public final MaterialButton playButton;
  public final PlaybackControlView playbackControl;
  public PlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, TextView titleText, TextView subtitleText, ImageView iconView, Group group, TextView timeText, TextView durationText, TextView positionText, MaterialButton playButton, PlaybackControlView playbackControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.group = group;
    this.timeText = timeText;
    this.durationText = durationText;
    this.positionText = positionText;
    this.playButton = playButton;
    this.playbackControl = playbackControl;
  }
}
