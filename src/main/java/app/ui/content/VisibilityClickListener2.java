/*
 * On a visibility tap the fragment switches to its publish tab, then logs an upload event
 * recording a public status and, as its source, the app open manager's current ad type.
 */
package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;

public final class VisibilityClickListener2 implements View.OnClickListener  {
    public final UploadNextStepFragment fragment;

    public VisibilityClickListener2(final UploadNextStepFragment tParentFragment) {
        this.fragment = tParentFragment;
    }

    @Override
    public final void onClick(final View view) {
        UploadNextStepFragment fragment = this.fragment;
        fragment.selectPublishTab();
        fragment.analytics.logTrackedEvent("upload", "VisibilityClicked", new String[]{"Status", "Source"},
                new String[]{"Public", AppOpenManager.getInstance().currentAdType});
    }
}
