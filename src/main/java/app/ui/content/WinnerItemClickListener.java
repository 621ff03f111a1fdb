package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.content.ContentDetailParent;

// A winner's card: plays the winning entry
public final class WinnerItemClickListener implements OnItemClickListener {
    public final GigDetailFragment fragment;

    public WinnerItemClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GigDetailFragment fragment = this.fragment;
        ContentDetailParent content = (ContentDetailParent) adapter.getData().get(position);
        String winnerName = content.getContent().getCreatorDetail() == null ? "" : content.getContent().getCreatorDetail().getName();
        fragment.analytics.logGigEvent("Gigs_FeedPlayStarted", content, "Winner", position, "Yes", winnerName);
        fragment.openPlayerActivity(content, "Winner", position, "Yes", winnerName);
    }
}
