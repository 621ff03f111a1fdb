/*
 * Logs a LectureTitleAdded event when the title field of EditAudioFragment loses focus while it
 * holds text.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;
import android.text.TextUtils;

import java.util.Objects;

public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final EditAudioFragment fragment;

    public TitleFocusListener(EditAudioFragment editAudioFragment) {
        fragment = editAudioFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditAudioFragment editAudioFragment = fragment;
        Objects.requireNonNull(editAudioFragment);
        // z is true when focus is gained, so only a loss of focus counts; the event fires again on
        // every later loss while text remains.
        if (!z && !TextUtils.isEmpty(((LargeFormBinding) editAudioFragment.binding).searchInput.getText())) {
            editAudioFragment.logEvent("LectureTitleAdded");
        }
    }
}
