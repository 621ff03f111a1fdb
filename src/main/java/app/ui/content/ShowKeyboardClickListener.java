package app.ui.content;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final LyricsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        LyricsDialogFragment fragment = this.fragment;
        fragment.binding.displayText.setVisibility(8);
        fragment.binding.inputField.setVisibility(0);
        fragment.binding.inputField.requestFocus();
        ((InputMethodManager) fragment.getContext().getSystemService("input_method")).toggleSoftInput(2, 0);
    }

    public ShowKeyboardClickListener(LyricsDialogFragment lyricsDialogFragment) {
        this.fragment = lyricsDialogFragment;
    }
}
