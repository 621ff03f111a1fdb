/*
 * Handles a tap on a winner entry in the gig detail list. It logs a feed play event with the
 * tapped position and the creator's name, then asks the fragment to open the player for that entry
 * under the "Winner" label.
 */
package app.ui.content;

import android.view.View;

import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.GigWinnerContent;

public final class GigWinnerClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final GigDetailFragment owner;

    public GigWinnerClickListener(GigDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        GigDetailFragment owner = this.owner;
        ContentDetailParent contentDetailParent = (GigWinnerContent) adapter.getData().get(i);
        owner.analytics.logGigEvent("Gigs_FeedPlayStarted", contentDetailParent, "Winner", i, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
        // The player call gets 0 as its position, while the analytics event above got the list
        // index i.
        owner.openPlayerActivity(contentDetailParent, "Winner", 0, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
    }
}
