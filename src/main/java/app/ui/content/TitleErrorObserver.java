/*
 * Reacts to each title change in the audio edit form by refreshing the submit alpha and the
 * preview button. The caption text is hidden (8 is View.GONE) once the title is non-empty; an
 * empty or null title leaves it unchanged.
 */
package app.ui.content;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.ui.binding.LargeFormBinding;

public final class TitleErrorObserver implements Observer {
    public final EditAudioFragment owner;

    public TitleErrorObserver(EditAudioFragment editAudioFragment) {
        this.owner = editAudioFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment editAudioFragment = this.owner;
        String str = (String) obj;
        editAudioFragment.updateSubmitAlpha();
        editAudioFragment.updatePreviewButton();
        if (!TextUtils.isEmpty(str)) {
            ((LargeFormBinding) editAudioFragment.binding).captionText.setVisibility(8);
        }
    }
}
