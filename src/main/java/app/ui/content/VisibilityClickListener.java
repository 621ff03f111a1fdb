/*
 * Click handler for the visibility option in UploadNextStepFragment: it selects the draft tab,
 * then logs VisibilityClicked with the status Private and the current ad type as the source.
 */
package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;

public final class VisibilityClickListener implements View.OnClickListener {
    public final UploadNextStepFragment fragment;

    public VisibilityClickListener(UploadNextStepFragment uploadNextStepFragment) {
        fragment = uploadNextStepFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.selectDraftTab();
        fragment.analytics.logTrackedEvent("upload", "VisibilityClicked", new String[]{"Status", "Source"}, new String[]{"Private", AppOpenManager.getInstance().currentAdType});
    }
}
