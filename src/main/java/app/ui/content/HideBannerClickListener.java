/*
 * Hides the secondList view in the audio editing screen's binding when the attached view is
 * clicked; this listener never makes it visible again.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;

public final class HideBannerClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    @Override
    public final void onClick(View it) {
        ((LargeFormBinding) this.fragment.binding).secondList.setVisibility(View.GONE);
    }

    public HideBannerClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }
}
