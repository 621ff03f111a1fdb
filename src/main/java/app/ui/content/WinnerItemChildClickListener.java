package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

import app.util.ImageBindingAdapters;

// The share and play buttons of a winner's card
public final class WinnerItemChildClickListener implements OnItemChildClickListener {
    public final GigDetailFragment fragment;

    public WinnerItemChildClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GigDetailFragment fragment = this.fragment;
        ContentDetailParent content = (ContentDetailParent) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.content_share) {
            ImageBindingAdapters.showBottomSheet(fragment.getActivity(), ShareBottomSheet.newInstance(content, null, fragment.getString(R.string.share_content)));
        } else if (id == R.id.play_button) {
            String winnerName = content.getContent().getCreatorDetail() == null ? "" : content.getContent().getCreatorDetail().getName();
            fragment.analytics.logGigEvent("Gigs_FeedPlayStarted", content, "Winner", position, "Yes", winnerName);
            fragment.openPlayerActivity(content, "Winner", position, "Yes", winnerName);
        }
    }
}
