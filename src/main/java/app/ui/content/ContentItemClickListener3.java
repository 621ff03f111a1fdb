/*
 * Routes taps on the child views of a ContentListFragment2 row to sharing, an options sheet or
 * playback for that row's ContentDetailParent.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.Objects;

import app.util.ImageBindingAdapters;

public final class ContentItemClickListener3 implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final ContentListFragment2 fragment;

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ContentListFragment2 contentListFragment2 = this.fragment;
        Objects.requireNonNull(contentListFragment2);
        int id = view.getId();
        if (id != R.id.content_share) {
            if (id == R.id.content_three_dots) {
                ImageBindingAdapters.showBottomSheet(contentListFragment2.getActivity(), ContentBottomSheet.newInstance((ContentDetailParent) adapter.getData().get(position)));
            } else if (id == R.id.play_button) {
                contentListFragment2.openContentDetail((ContentDetailParent) adapter.getData().get(position));
            }
        } else {
            // The null second argument and the share_content title string go straight to
            // ShareBottomSheet.newInstance.
            ImageBindingAdapters.showBottomSheet(contentListFragment2.getActivity(), ShareBottomSheet.newInstance((ContentDetailParent) adapter.getData().get(position), null, contentListFragment2.getString(R.string.share_content)));
        }
    }

    public ContentItemClickListener3(ContentListFragment2 contentListFragment2) {
        this.fragment = contentListFragment2;
    }
}
