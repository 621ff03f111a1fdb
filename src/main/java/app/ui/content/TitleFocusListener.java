package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;
import app.util.TextChecks;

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
        if (!z && !TextChecks.isEmpty(((LargeFormBinding) editAudioFragment.binding).searchInput)) {
            editAudioFragment.logEvent("LectureTitleAdded");
        }
    }
}
