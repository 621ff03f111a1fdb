package app.ui.content;

import lib.adapter.listener.LoadMoreListener;

public class LyricsLoadMoreCallback implements LoadMoreListener {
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
