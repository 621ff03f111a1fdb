package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.GigWinnerContent;

import java.util.Objects;

public final class GigWinnerItemClickListener implements n.e.a.a.a.d.a {
    
    public final GigDetailFragment owner;

    public GigWinnerItemClickListener(GigDetailFragment fragment) { owner = fragment; }

    @Override
    public final void a(n.e.a.a.a.c adapter, View view, int position) {
        GigDetailFragment dialogFragment = this.owner;
        Objects.requireNonNull(dialogFragment);
        int id = view.getId();
        if (id == R.id.content_share) {
            n.h.c.m.r.a.r0.b2(dialogFragment.n(), ShareBottomSheet.newInstance((ContentDetailParent) adapter.c.get(position), null, dialogFragment.F(R.string.share_content)));
        } else if (id == R.id.play_button) {
            ContentDetailParent contentDetailParent = (GigWinnerContent) adapter.c.get(position);
            dialogFragment.analytics.logPlayEvent("Gigs_FeedPlayStarted", contentDetailParent, "Winner", position, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
            dialogFragment.openPlayerActivity(contentDetailParent, "Winner", 0, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
        }
    }
}
