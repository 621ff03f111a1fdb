/*
 * Keeps the edit screen's controls in step with an observed text: each value recomputes the submit
 * button alpha and the preview button, and a non-empty value hides the hint text, while an empty
 * one leaves it as it is.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import app.ui.binding.LargeFormBinding;

public final class SearchTextObserver2 implements androidx.lifecycle.Observer {
    public final EditAudioFragment owner;

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment owner = this.owner;
        String text = (String) obj;
        owner.updateSubmitAlpha();
        owner.updatePreviewButton();
        if (!TextUtils.isEmpty(text)) {
            ((LargeFormBinding) owner.binding).hintText.setVisibility(View.GONE);
        }
    }

    public SearchTextObserver2(EditAudioFragment owner) {
        this.owner = owner;
    }
}
