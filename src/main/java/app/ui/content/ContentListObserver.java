/*
 * Applies list results from a Resource stream to a content list screen. On data it fills the
 * adapter and the playlist helper, stops the refresh spinner and stores an empty-list flag; on
 * failure it shows an error state.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Resource;

import java.util.List;
import java.util.Objects;

import app.comment.audio.DashboardViewModel;
import app.ui.binding.RecyclerRefreshBinding;

public final class ContentListObserver implements Observer {
    public final ContentListFragment3 viewModelOwner;

    public ContentListObserver(ContentListFragment3 contentListFragment3) {
        this.viewModelOwner = contentListFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentListFragment3 contentListFragment3 = this.viewModelOwner;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(contentListFragment3);
        // Only ordinals 0 and 1 are handled, and any other status leaves the list and the spinner
        // as they are.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            contentListFragment3.contentAdapter.onDataLoaded((List) resource.getData());
            // The same list goes to the adapter and to the playlist helper, so playback order
            // follows what is shown.
            contentListFragment3.contentViewModel.playlistHelper.setPlaylist((List) resource.getData());
            ((RecyclerRefreshBinding) contentListFragment3.binding).swipeRefreshLayout.setRefreshing(false);
            List<BaseModel> items = contentListFragment3.contentAdapter.getData();
            // The flag is read back from the adapter after loading: a non-empty list stores false
            // for "post", and a null or empty list stores true.
            if (items != null && items.size() > 0) {
                ((DashboardViewModel) contentListFragment3.viewModel).putCheckState("post", false);
            } else {
                ((DashboardViewModel) contentListFragment3.viewModel).putCheckState("post", true);
            }
        } else if (ordinal == 1) {
            contentListFragment3.contentAdapter.showLoadingError();
            ((RecyclerRefreshBinding) contentListFragment3.binding).swipeRefreshLayout.setRefreshing(false);
        }
    }
}
