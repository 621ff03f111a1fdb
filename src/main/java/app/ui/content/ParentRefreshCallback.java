package app.ui.content;

import lib.adapter.listener.LoadMoreListener;

public class ParentRefreshCallback implements LoadMoreListener {
    public final BackgroundMusicSheet sheet;

    public ParentRefreshCallback(BackgroundMusicSheet backgroundMusicSheet) {
        this.sheet = backgroundMusicSheet;
    }

    @Override
    public void onLoadMore() {
        BackgroundMusicSheet backgroundMusicSheet = this.sheet;
        int i = BackgroundMusicSheet.DEFAULT_POSITION;
        backgroundMusicSheet.loadMusicList();
    }
}
