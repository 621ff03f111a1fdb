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
      ((UnderlineInputBinding) fragment.binding).inputField.requestFocus();
      app.util.ImageBindingAdapters.showKeyboard(((UnderlineInputBinding) fragment.binding).inputField, fragment.getActivity());
   }
}
