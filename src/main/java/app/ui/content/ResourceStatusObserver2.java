/*
 * Applies each background music list result to the sheet. Ordinal 0 passes the audio template list
 * to the adapter's onDataLoaded, and ordinal 1 shows the adapter's loading error. Both stop the
 * swipe refresh indicator.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.ListScreenBinding2;
import com.velverex.data.model.BackgroundMusicContentList;
import com.velverex.data.model.Resource;

import java.util.Objects;

public final class ResourceStatusObserver2 implements Observer {
    public final BackgroundMusicSheet sheet;

    public ResourceStatusObserver2(BackgroundMusicSheet backgroundMusicSheet) {
        this.sheet = backgroundMusicSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        BackgroundMusicSheet backgroundMusicSheet = this.sheet;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(backgroundMusicSheet);
        int ordinal = resource.getStatus().ordinal();
        // Any status past ordinal 1 leaves the adapter and the refresh indicator as they are.
        if (ordinal != 0) {
            if (ordinal == 1) {
                backgroundMusicSheet.musicAdapter.showLoadingError();
                ((ListScreenBinding2) backgroundMusicSheet.binding).swipeRefresh.setRefreshing(false);
            }
        } else {
            backgroundMusicSheet.musicAdapter.onDataLoaded(((BackgroundMusicContentList) resource.getData()).getAudioTemplateList());
            ((ListScreenBinding2) backgroundMusicSheet.binding).swipeRefresh.setRefreshing(false);
        }
    }
}
