/*
 * Shows the focus hint while the watched field has focus and removes it from the layout with GONE
 * once focus leaves.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.EditChannelBinding;

public final class FocusVisibilityListener implements View.OnFocusChangeListener {
    public final UploadNextStepFragment owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ((EditChannelBinding) owner.binding).focusHint.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    public FocusVisibilityListener(UploadNextStepFragment owner) {
        this.owner = owner;
    }
}
