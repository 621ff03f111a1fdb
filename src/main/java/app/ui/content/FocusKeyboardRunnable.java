/*
 * Runnable that moves focus to the OTP fragment's input field and then shows the soft keyboard for
 * it.
 */
package app.ui.content;

import app.ui.binding.InputFormBinding;

public final class FocusKeyboardRunnable implements Runnable {
  public final OtpFragment fragment;

  public FocusKeyboardRunnable(OtpFragment otpFragment) {
    this.fragment = otpFragment;
  }

  @Override
  public final void run() {
    ((InputFormBinding) this.fragment.binding).inputEdit.requestFocus();
    // Focus is requested first, so the keyboard opens for the field that now holds it.
    app.util.ImageBindingAdapters.showKeyboard(((InputFormBinding) this.fragment.binding).inputEdit, this.fragment.getActivity());
  }
}
