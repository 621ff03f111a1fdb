/*
 * Shows a tooltip with the cover-image tip text anchored to the upload screen's title text, using
 * the fragment's context and view lifecycle owner so the tooltip is tied to that view.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

import app.ui.binding.EditChannelBinding;

public final class CoverImageTipClickListener implements View.OnClickListener {
    public final UploadNextStepFragment owner;

    @Override
    public final void onClick(View view) {
        UploadNextStepFragment owner = this.owner;
        app.util.ImageBindingAdapters.showTooltip(((EditChannelBinding) owner.binding).titleText, R.string.add_lecturecoverimage_info_tip, owner.getContext(), owner.getViewLifecycleOwner());
    }

    public CoverImageTipClickListener(UploadNextStepFragment owner) {
        this.owner = owner;
    }
}
