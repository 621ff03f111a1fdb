package app.ui.content;

import android.view.View;

// Tapping the empty template list loads the template images again.
public final class NoPostsClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    public NoPostsClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.imageTemplateAdapter.refresh();
        fragment.loadTemplateImages();
    }
}
