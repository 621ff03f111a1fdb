/*
 * Routes taps on child views of a content row in ContentListFragment3. The options and share
 * buttons each log an analytics event with the row's item and then open their bottom sheet for
 * that item. The play button opens the item's detail screen.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

public final class ContentItemClickListener
        implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final ContentListFragment3 owner;

    public ContentItemClickListener(ContentListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ContentListFragment3 owner = this.owner;
        // The item is looked up by adapter position, so the position must be in range of the
        // adapter's current data; other view ids are ignored.
        ContentDetailParent item = (ContentDetailParent) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.content_three_dots:
                owner.analytics.logContentEvent("ContentOptionsClicked",
                        item);
                app.util.ImageBindingAdapters.showBottomSheet(owner.getActivity(),
                        ContentBottomSheet.newInstance((ContentDetailParent) adapter.getData().get(position)));
                break;
            case R.id.content_share:
                owner.analytics.logContentEvent("Content_Share",
                        item);
                app.util.ImageBindingAdapters.showBottomSheet(owner.getActivity(),
                        ShareBottomSheet.newInstance((ContentDetailParent) adapter.getData().get(position), null, owner.getString(R.string.share_content)));
                break;
            case R.id.play_button:
                owner.openContentDetail((ContentDetailParent) adapter.getData().get(position));
                break;
        }

    }
}
