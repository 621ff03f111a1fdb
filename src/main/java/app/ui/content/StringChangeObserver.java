/*
 * On each text change it refreshes the edit audio screen's submit alpha and next button. It also
 * hides the counter text once the value is non-empty; an empty or null value leaves the counter as
 * it is.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import app.ui.binding.LargeFormBinding;

public final class StringChangeObserver implements androidx.lifecycle.Observer {
    
    public final EditAudioFragment owner;

    public StringChangeObserver(EditAudioFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment dialogFragment = this.owner;
        String str = (String) obj;
        dialogFragment.updateSubmitAlpha();
        dialogFragment.updateNextButton();
        if (!TextUtils.isEmpty(str)) {
            ((LargeFormBinding) dialogFragment.binding).counterText.setVisibility(View.GONE);
        }
    }
}
