/*
 * Hides the tagsList view in the upload next-step screen's binding when the attached view is
 * clicked; this listener never makes it visible again.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.EditChannelBinding;

public final class HideOverlayClickListener implements View.OnClickListener {
    public final UploadNextStepFragment fragment;

    @Override
    public final void onClick(View it) {
        ((EditChannelBinding) this.fragment.binding).tagsList.setVisibility(View.GONE);
    }

    public HideOverlayClickListener(UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }
}
