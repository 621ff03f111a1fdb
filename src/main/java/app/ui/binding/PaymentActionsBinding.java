/*
 * Abstract base binding that exposes a payment-actions layout's buttons, inputs, labels, progress
 * bars and a toggle group as public final fields. Each field is filled from the constructor
 * argument of the same name, after ViewDataBinding is set up with the binding component, root and
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.comment.audio.ChannelCreationViewModel;

public abstract class PaymentActionsBinding extends ViewDataBinding {
   public final MaterialButton btnAddInvoice;
   public final View channelColor;
   /**
    * Not set by the constructor; it starts null.
    */
   public ChannelCreationViewModel viewModel;
   public final EditText field1;
   public final EditText field2;
   public final ImageView imageView17;
   /**
    * Types, not names, tell what these hold: imageView26 is an AppCompatTextView, and textView6
    * and textView7 below are ProgressBars.
    */
   public final AppCompatTextView imageView26;
   public final ImageView imgDownArrow;
   public final MaterialButton materialButton2;
   public final View materialDivider;
   public final ImageButton outlinedButton;
   public final TextView textView18;
   public final ProgressBar textView6;
   public final ProgressBar textView7;
   public final MaterialButton txtConfirmCancelProfile;
   /**
    * A MaterialButtonToggleGroup, so its choice is read through the group's checked button ids,
    * not as text.
    */
   public final MaterialButtonToggleGroup txtLanguageUrl;
   public final TextView txtTotalUsers;

   /**
    * Arguments are positional and many share a type, so the order at the call site decides which
    * view lands in which field; the compiler cannot tell the MaterialButton arguments apart, for
    * one.
    */
   public PaymentActionsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton addButton, MaterialButton btnAddInvoice, View channelColor, EditText field1, EditText field2, TextView firstLabel, ImageView imageView17, AppCompatTextView imageView26, TextView secondLabel, ImageView imgDownArrow, MaterialButton materialButton2, View materialDivider, View viewSeparator, ImageButton outlinedButton, TextView textView18, MaterialButton extraButton, ProgressBar textView6, ProgressBar textView7, MaterialButton txtConfirmCancelProfile, TextView txtVwTotalTaxableValue, MaterialButtonToggleGroup txtLanguageUrl, TextView txtTotalUsers, FrameLayout frameLayout) {
      super(bindingComponent, root, localFieldCount);
      this.btnAddInvoice = btnAddInvoice;
      this.channelColor = channelColor;
      this.field1 = field1;
      this.field2 = field2;
      this.imageView17 = imageView17;
      this.imageView26 = imageView26;
      this.imgDownArrow = imgDownArrow;
      this.materialButton2 = materialButton2;
      this.materialDivider = materialDivider;
      this.outlinedButton = outlinedButton;
      this.textView18 = textView18;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.txtConfirmCancelProfile = txtConfirmCancelProfile;
      this.txtLanguageUrl = txtLanguageUrl;
      this.txtTotalUsers = txtTotalUsers;
   }
}
