/*
 * Saves the edited content when a posted pair holds true in first, passing the id from
 * ensureContentId and the pair's second value as the save flag; a null pair, or a first value that
 * is null or false, does nothing.
 */
package app.ui.content;

import android.util.Pair;

import androidx.lifecycle.Observer;

public final class ToggleObserver implements Observer {

    public final EditAudioFragment fragment;

    public ToggleObserver(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        if (pair != null) {
            Object first = pair.first;
            if (first != null && (Boolean) first) {
                fragment.saveContent(fragment.ensureContentId(), (Boolean) pair.second);
            }
        }
    }
}
