/*
 * Switches RecordingFragment between its title input and play layout based on a text value. Empty
 * text hides titleInput and shows playLayout. Any other text shows titleInput, copies the text
 * into it when it differs, and hides playLayout.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

public final class TextVisibilityObserver implements Observer
{
    public final RecordingFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RecordingFragment fragment = this.fragment;
        String text = (String) o;
        // TextUtils.isEmpty treats null like an empty string, so a null value also takes this
        // branch.
        if (TextUtils.isEmpty(text)) {
            fragment.binding.titleInput.setVisibility(View.GONE);
            fragment.binding.playLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.titleInput.setVisibility(View.VISIBLE);
            // the field is bound two-way to the same text: setting it again would echo back here
            if (!text.equals(fragment.binding.titleInput.getText().toString())) {
                fragment.binding.titleInput.setText(text);
            }
            fragment.binding.playLayout.setVisibility(View.GONE);
        }
    }

    public TextVisibilityObserver(RecordingFragment fragment) {
        this.fragment = fragment;
    }
}
