package app.ui.content;

import android.view.View;

import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.GigWinnerContent;

public final class GigWinnerClickListener implements n.e.a.a.a.d.b {
    public final GigDetailFragment owner;

    public GigWinnerClickListener(GigDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(n.e.a.a.a.c adapter, View view, int i) {
        GigDetailFragment owner = this.owner;
        ContentDetailParent contentDetailParent = (GigWinnerContent) adapter.c.get(i);
        owner.analytics.logContentEvent("Gigs_FeedPlayStarted", contentDetailParent, "Winner", i, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
        owner.openPlayerActivity(contentDetailParent, "Winner", 0, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
    }
}
