/*
 * Click handler for UploadNextStepFragment that shows the tag info tooltip anchored to imagePicker
 * in the fragment's binding. It passes the fragment's context and view lifecycle owner to the
 * helper.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

import app.ui.binding.EditChannelBinding;

public final class TagInfoClickListener2 implements View.OnClickListener
{
    public final UploadNextStepFragment fragment;

    @Override
    public final void onClick(View v) {
        UploadNextStepFragment fragment = this.fragment;
        app.util.ImageBindingAdapters.showTooltip(((EditChannelBinding) fragment.binding).imagePicker, R.string.tag_info_tool_tip, fragment.getContext(), fragment.getViewLifecycleOwner());
    }

    public TagInfoClickListener2(UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }
}
