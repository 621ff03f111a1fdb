/*
 * Swipe-to-refresh handler for the background music sheet: it clears the music adapter and then
 * asks the sheet to load its list again.
 */
package app.ui.content;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ListScreenBinding2;

public final class ContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  public final BackgroundMusicSheet sheet;

  public ContentRefreshListener(BackgroundMusicSheet backgroundMusicSheet) {
    this.sheet = backgroundMusicSheet;
  }

  @Override
  public final void onRefresh() {
    BackgroundMusicSheet sheet = this.sheet;
    ((ListScreenBinding2) sheet.binding).swipeRefreshLayout.setRefreshing(true);
    sheet.musicAdapter.reset();
    sheet.loadMusicList();
  }
}
