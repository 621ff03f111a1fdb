/*
 * Abstract binding for a playback screen. It holds texts for comment count, date, title, upload
 * and listen count, a thumbnail image, a Group, a scheduled button and an ExoPlayer
 * PlayerControlView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;

public abstract class PlaybackBinding extends ViewDataBinding {
  public final TextView commentCountText;
  public final TextView dateText;
  public final ImageView thumbnailView;
  public final Group commentsView;
  public final TextView titleText;
  public final TextView uploadView;
  public final TextView listenCountText;
  public final MaterialButton scheduledView;
  public final PlayerControlView playerView;
  /**
   * Six parameters are TextViews, so only position decides which field each one fills. A swapped
   * argument still compiles and stores the wrong view.
   */
  public PlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, TextView commentCountText, TextView dateText, ImageView thumbnailView, Group commentsView, TextView titleText, TextView uploadView, TextView listenCountText, MaterialButton scheduledView, PlayerControlView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.dateText = dateText;
    this.thumbnailView = thumbnailView;
    this.commentsView = commentsView;
    this.titleText = titleText;
    this.uploadView = uploadView;
    this.listenCountText = listenCountText;
    this.scheduledView = scheduledView;
    this.playerView = playerView;
  }
}
