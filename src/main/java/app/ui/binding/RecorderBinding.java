/*
 * Abstract binding for a screen with messaging and a timer. It holds avatar and send images, a
 * message input and list, a floating action button, several status and counter texts, a second
 * list, a share image and a Chronometer, all passed in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecorderBinding extends ViewDataBinding {
  public final ImageView avatarImage;
  public final EditText messageInput;
  public final ImageView sendIcon;
  public final RecyclerView messageList;
  public final TextView titleText;
  public final FloatingActionButton actionButton;
  public final TextView statusText;
  public final TextView joinRequestCount;
  public final TextView audienceCount;
  public final RecyclerView guestList;
  public final TextView poorNetworkView;
  public final TextView counterText;
  public final ImageView shareButton;
  public final TextView durationText;
  public final Chronometer timerView;
  /**
   * Several fields take parameters with other names. joinRequestCount gets labelText,
   * audienceCount gets infoText, guestList gets contactList, poorNetworkView gets subtitleText,
   * shareButton gets menuIcon, and durationText gets seeMoreText. Callers must pass views by
   * position, not by field name.
   */
  public RecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, EditText messageInput, View dividerView, ImageView sendIcon, RecyclerView messageList, TextView titleText, FloatingActionButton actionButton, ConstraintLayout messageLayout, TextView statusText, TextView labelText, TextView seeMoreText, TextView infoText, RecyclerView contactList, MotionLayout motionLayout, TextView subtitleText, TextView counterText, ImageView menuIcon, Chronometer timerView, TextView seenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.messageInput = messageInput;
    this.sendIcon = sendIcon;
    this.messageList = messageList;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.joinRequestCount = labelText;
    this.audienceCount = infoText;
    this.guestList = contactList;
    this.poorNetworkView = subtitleText;
    this.counterText = counterText;
    this.shareButton = menuIcon;
    this.durationText = seeMoreText;
    this.timerView = timerView;
  }
}
