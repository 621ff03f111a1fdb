/*
 * Save-and-add-another button handler: it logs the click, then submits the content with true, but
 * only when the fragment's input check passes.
 */
package app.ui.content;

import android.view.View;

public class SaveAddAnotherClickListener implements View.OnClickListener {

    public final EditAudioFragment fragment;

    public SaveAddAnotherClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Logging comes before validation, so failed attempts are recorded too.
        fragment.logEvent("SaveAddAnotherClicked");
        if (!fragment.validateInputs()) {
            return;
        }
        fragment.submitContent(true);

    }
}
