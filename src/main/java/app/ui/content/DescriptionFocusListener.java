/*
 * Logs an analytics event when the user leaves EditAudioFragment's notes field with text in it.
 */
package app.ui.content;

import android.view.View;

import java.util.Objects;

import app.ui.binding.LargeFormBinding;

public final class DescriptionFocusListener implements View.OnFocusChangeListener {
    public final EditAudioFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditAudioFragment editAudioFragment = this.fragment;
        Objects.requireNonNull(editAudioFragment);
        // Gaining focus or leaving an empty field logs nothing; every exit with non-empty text
        // logs again, so one editing session can log several times.
        if (!hasFocus && !android.text.TextUtils.isEmpty(((LargeFormBinding) editAudioFragment.binding).notesInput.getText())) {
            editAudioFragment.logEvent("LectureDescriptionAdded");
        }
    }

    public DescriptionFocusListener(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }
}
