/*
 * Reacts to each ContentDetailParent update by asking the content list fragment to reload its
 * content, unless a pull-to-refresh is already in progress.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.RecyclerRefreshBinding;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.Objects;

public final class ContentDetailObserver implements Observer {
    public final ContentListFragment3 fragment;

    public ContentDetailObserver(ContentListFragment3 contentListFragment3) {
        this.fragment = contentListFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentListFragment3 contentListFragment3 = this.fragment;
        ContentDetailParent contentDetailParent = (ContentDetailParent) obj;
        Objects.requireNonNull(contentListFragment3);
        // A null update is ignored. Skipping while the swipe layout is refreshing keeps a
        // user-started refresh from triggering a second reload on top of it.
        if (contentDetailParent != null && !((RecyclerRefreshBinding) contentListFragment3.binding).swipeRefreshLayout.isRefreshing()) {
            contentListFragment3.refreshContent();
        }
    }
}
