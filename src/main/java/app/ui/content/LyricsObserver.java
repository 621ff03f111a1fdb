/*
 * Passes a lyrics-by-category result to LyricsListFragment's lyricsAdapter. On success it gives
 * onDataLoaded the content lyrics list, and on error it makes the adapter show its loading error.
 * Any other status is ignored.
 */
package app.ui.content;

import com.velverex.data.model.ContentLyricsByCategoryPojo;
import com.velverex.data.model.Resource;

import androidx.lifecycle.Observer;

public final class LyricsObserver implements Observer
{
    public final LyricsListFragment fragment;

    @Override
    public final void onChanged(Object o) {
        LyricsListFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.lyricsAdapter.showLoadingError();
            }
        } else {
            // A success Resource must carry ContentLyricsByCategoryPojo data; null data would
            // throw a NullPointerException here.
            fragment.lyricsAdapter.onDataLoaded(((ContentLyricsByCategoryPojo) resource.getData()).getContentLyricsList());
        }
    }

    public LyricsObserver(LyricsListFragment fragment) {
        this.fragment = fragment;
    }
}
