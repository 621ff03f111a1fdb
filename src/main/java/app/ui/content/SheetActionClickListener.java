package app.ui.content;

import android.view.View;

// The lyrics list's no-internet view: loads the list again from its first page.
public final class SheetActionClickListener implements View.OnClickListener {
    public final LyricsListFragment fragment;

    public SheetActionClickListener(LyricsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.lyricsAdapter.refresh();
        fragment.loadLyrics();
    }
}
