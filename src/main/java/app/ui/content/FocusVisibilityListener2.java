/*
 * Shows the focus hint while the edit-audio field has focus and removes it otherwise.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;

public final class FocusVisibilityListener2 implements View.OnFocusChangeListener {
   public final EditAudioFragment fragment;

   public FocusVisibilityListener2(EditAudioFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * 0 is View.VISIBLE and 8 is View.GONE, so the hint takes no space when the field loses focus.
    */
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      ((LargeFormBinding) fragment.binding).focusHint.setVisibility(hasFocus ? 0 : 8);
   }
}
