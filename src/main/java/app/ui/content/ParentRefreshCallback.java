/*
 * Forwards the music list adapter's load-more request to the background music sheet's
 * loadMusicList, so reaching the end of the list triggers another music fetch.
 */
package app.ui.content;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class ParentRefreshCallback implements OnLoadMoreListener {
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
