/*
 * Handles taps on child views inside gig winner list items. The share view opens a share bottom
 * sheet for the tapped item. The play button logs a gig feed play event and opens the player for
 * that item.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.GigWinnerContent;

import java.util.Objects;

public final class GigWinnerItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    
    public final GigDetailFragment owner;

    public GigWinnerItemClickListener(GigDetailFragment fragment) { owner = fragment; }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        GigDetailFragment dialogFragment = this.owner;
        Objects.requireNonNull(dialogFragment);
        int id = view.getId();
        // The item is read from the adapter's data at the tapped position; taps on any other child
        // view id do nothing.
        if (id == R.id.content_share) {
            app.util.ImageBindingAdapters.showBottomSheet(dialogFragment.getActivity(), ShareBottomSheet.newInstance((ContentDetailParent) adapter.getData().get(position), null, dialogFragment.getString(R.string.share_content)));
        } else if (id == R.id.play_button) {
            // The event and the player both get the Winner source label, the Yes flag and the
            // creator's name, read from the item's content details.
            ContentDetailParent contentDetailParent = (GigWinnerContent) adapter.getData().get(position);
            dialogFragment.analytics.logGigEvent("Gigs_FeedPlayStarted", contentDetailParent, "Winner", position, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
            dialogFragment.openPlayerActivity(contentDetailParent, "Winner", 0, "Yes", contentDetailParent.getContent().getCreatorDetail().getName());
        }
    }
}
