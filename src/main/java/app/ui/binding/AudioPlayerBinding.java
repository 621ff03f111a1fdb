/*
 * Abstract binding for an audio player layout. It extends ViewDataBinding and keeps final
 * references to the image, title, subtitle, group, list, time, seek-bar, cover, duration and
 * position views passed to its constructor. It also holds a mutable playerState view model that
 * callers assign.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.audio.CreationTipsViewModel;

public abstract class AudioPlayerBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public CreationTipsViewModel playerState;
  public final ImageView imageView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final Group group;
  public final RecyclerView recyclerView;
  public final TextView timeText;
  public final SeekBar seekBar;
  public final ImageView coverImage;
  public final TextView durationText;
  public final TextView positionText;
  /**
   * Only position decides which view goes into which field, because titleText, subtitleText,
   * timeText, durationText and positionText share a type. A swapped argument still compiles and
   * stores the wrong view.
   */
  public AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, ConstraintLayout containerLayout, ImageView firstIcon, ImageView secondIcon, TextView subtitleText, Group group, RecyclerView recyclerView, TextView timeText, SeekBar seekBar, ImageView coverImage, TextView durationText, TextView positionText, TextView labelText, FrameLayout frameLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.group = group;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.seekBar = seekBar;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.positionText = positionText;
  }
}
