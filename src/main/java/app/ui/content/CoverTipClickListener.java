/*
 * On click, shows the lecture cover image info tooltip anchored to the form's title text, using
 * the owner's context and its view lifecycle owner.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;
import com.velverex.creator.R;

public final class CoverTipClickListener implements View.OnClickListener {
    public final EditAudioFragment owner;

    public CoverTipClickListener(EditAudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EditAudioFragment owner = this.owner;
        app.util.ImageBindingAdapters.showTooltip(((LargeFormBinding) owner.binding).titleText, R.string.add_lecturecoverimage_info_tip, owner.getContext(), owner.getViewLifecycleOwner());
    }
}
