/*
 * Click handler that replaces a RecordingFragment's play layout with its title input and brings up
 * the keyboard for that input.
 */
package app.ui.content;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    @Override
    public final void onClick(View view) {
        RecordingFragment fragment = this.fragment;
        // 8 is View.GONE and 0 is View.VISIBLE. Focus is requested before toggleSoftInput with
        // flag 2 (SHOW_FORCED), so the keyboard types into the title field.
        fragment.binding.playLayout.setVisibility(8);
        fragment.binding.titleInput.setVisibility(0);
        fragment.binding.titleInput.requestFocus();
        ((InputMethodManager) fragment.getContext().getSystemService("input_method")).toggleSoftInput(2, 0);
    }

    public ShowKeyboardClickListener(RecordingFragment lyricsDialogFragment) {
        this.fragment = lyricsDialogFragment;
    }
}
