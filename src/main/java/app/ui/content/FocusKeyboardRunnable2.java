/*
 * Focuses the phone input field and then shows the soft keyboard for it.
 */
package app.ui.content;

import app.ui.binding.UnderlineInputBinding;

public final class FocusKeyboardRunnable2 implements Runnable {
   public final PhoneEntryFragment fragment;

   public FocusKeyboardRunnable2(PhoneEntryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      PhoneEntryFragment fragment = this.fragment;
      ((UnderlineInputBinding) fragment.binding).inputEdit.requestFocus();
      // Focus is requested first so the keyboard targets this field.
      app.util.ImageBindingAdapters.showKeyboard(((UnderlineInputBinding) fragment.binding).inputEdit, fragment.getActivity());
   }
}
