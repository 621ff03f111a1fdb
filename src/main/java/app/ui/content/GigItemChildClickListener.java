package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

import app.util.ImageBindingAdapters;

// An entry of the gig's list: share it, or play it
public final class GigItemChildClickListener implements OnItemChildClickListener {
    public final GigDetailFragment fragment;

    public GigItemChildClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GigDetailFragment fragment = this.fragment;
        ContentDetailParent content = (ContentDetailParent) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.content_share) {
            ImageBindingAdapters.showBottomSheet(fragment.getActivity(), ShareBottomSheet.newInstance(content, null, fragment.getString(R.string.share_content)));
        } else if (id == R.id.play_button || id == R.id.parent) {
            fragment.analytics.logGigEvent("Gigs_FeedPlayStarted", content, "OtherEntries", position, "No", "");
            fragment.openPlayerActivity(content, "OtherEntries", position, "No", "");
        }
    }
}
