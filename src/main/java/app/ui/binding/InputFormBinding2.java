/*
 * Declares the abstract binding base for a form with an input field, a submit button and error
 * text. Subclasses supply the views through the constructor, and the PaymentViewModel is held in a
 * public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.comment.audio.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding2 extends ViewDataBinding {
  public PaymentViewModel mViewModel;

  public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final TextView errorText, @NonNull final View dividerView,
      @NonNull final TextView hintText, @NonNull final TextView helperText,
      @NonNull final MaterialButton submitButton, @NonNull final TextView errorText1,
      @NonNull final TextInputEditText inputField) {
    // The super call must come first, and the final view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // The errorText field receives the errorText1 argument, not the first errorText argument.
    this.errorText = errorText1;
    this.inputField = inputField;
  }

  @NonNull
  public final MaterialButton submitButton;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final TextInputEditText inputField;
}
