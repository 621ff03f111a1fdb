/*
 * Opens the draft options sheet for a list row when that row's three-dots icon is tapped; taps on
 * any other child view of the row are ignored.
 */
package app.ui.content;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;
import app.util.ImageBindingAdapters;

import java.util.Objects;

public final class ContentThreeDotsListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final ContentListFragment owner;

    public ContentThreeDotsListener(ContentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter data, View view, int position) {
        ContentListFragment owner = this.owner;
        Objects.requireNonNull(owner);
        if (view.getId() == R.id.content_three_dots) {
            FragmentActivity activity = owner.getActivity();
            // The row's ContentDetailParent is taken from the adapter data by position and handed
            // to a new ContentDraftBottomSheet, which is shown over the owner's activity rather
            // than inside the fragment.
            ContentDetailParent parent = (ContentDetailParent) data.getData().get(position);
            ContentDraftBottomSheet draft = new ContentDraftBottomSheet();
            draft.content = parent;
            parent.getContent();
            ImageBindingAdapters.showBottomSheet(activity, draft);
        }
    }
}
