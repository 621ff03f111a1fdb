/*
 * Reacts when the name input on the upload step loses focus by reading its text and checking
 * whether it is empty. Gaining focus does nothing.
 */
package app.ui.content;

import android.view.View;

import java.util.Objects;

import app.ui.binding.EditChannelBinding;

public final class EmptyTextFocusListener implements View.OnFocusChangeListener {
    public final UploadNextStepFragment fragment;

    public EmptyTextFocusListener(UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        UploadNextStepFragment tagsFragment = this.fragment;
        // Throws at once if the listener was built with a null fragment.
        Objects.requireNonNull(tagsFragment);
        if (!z) {
            // the result is not used
            ((EditChannelBinding) tagsFragment.binding).nameInput.getText().toString().isEmpty();
        }
    }
}
