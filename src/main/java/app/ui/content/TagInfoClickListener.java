/*
 * Shows the tag info tooltip on EditAudioFragment and records an analytics event that it was
 * opened.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

import app.ui.binding.LargeFormBinding;
import app.util.ImageBindingAdapters;

public final class TagInfoClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    @Override
    public final void onClick(View view) {
        EditAudioFragment editAudioFragment = this.fragment;
        // Anchored to the binding's helperIcon; "LectureTagsInfotipClicked" is logged after the
        // tooltip is shown, on every click.
        ImageBindingAdapters.showTooltip(((LargeFormBinding) editAudioFragment.binding).helperIcon, R.string.tag_info_tool_tip, editAudioFragment.getContext(), editAudioFragment.getViewLifecycleOwner());
        editAudioFragment.logEvent("LectureTagsInfotipClicked");
    }

    public TagInfoClickListener(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }
}
