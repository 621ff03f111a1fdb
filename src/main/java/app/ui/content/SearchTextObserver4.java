/*
 * Updates the edit-audio form whenever the observed text changes, recomputing the submit alpha and
 * the next button each time.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.LargeFormBinding;

public final class SearchTextObserver4 implements Observer {

    public final EditAudioFragment fragment;

    public SearchTextObserver4(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment fragment = this.fragment;
        String str = (String) obj;
        fragment.updateSubmitAlpha();
        fragment.updateNextButton();
        // The empty-state text is only hidden here once text is present; an emptied value does not
        // show it again.
        if (!TextUtils.isEmpty(str)) {
            ((LargeFormBinding) fragment.binding).emptyText.setVisibility(View.GONE);
        }
    }
}
