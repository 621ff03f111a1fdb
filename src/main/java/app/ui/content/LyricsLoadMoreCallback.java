/*
 * Forwards the adapter's load-more request to the lyrics fragment's loadLyrics, which fetches the
 * page the adapter's load state currently holds.
 */
package app.ui.content;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class LyricsLoadMoreCallback implements OnLoadMoreListener {
    public final LyricsListFragment fragment;

    public LyricsLoadMoreCallback(LyricsListFragment lyricsListFragment) {
        this.fragment = lyricsListFragment;
    }

    @Override
    public void onLoadMore() {
        LyricsListFragment lyricsListFragment = this.fragment;
        int i = LyricsListFragment.defaultPage;
        lyricsListFragment.loadLyrics();
    }
}
