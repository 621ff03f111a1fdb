package app.ui.content;

public final class StringObserver implements m.q.y_2<String> {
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
