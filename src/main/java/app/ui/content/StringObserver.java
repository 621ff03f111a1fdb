/*
 * Observer that recomputes the submit button's alpha in EditAudioFragment whenever the observed
 * string changes; the new value itself is not used.
 */
package app.ui.content;

public final class StringObserver implements androidx.lifecycle.Observer<String> {
    public final EditAudioFragment fragment;

    public StringObserver(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }

    @Override
    public final void onChanged(String str) {
        EditAudioFragment editAudioFragment = this.fragment;
        editAudioFragment.updateSubmitAlpha();
    }
}
