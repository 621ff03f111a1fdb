/*
 * Opens content that ContentResourceObserver kept while the home activity could not show it, once
 * the emitted flag turns true.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.content.ContentDetailParent;

import androidx.lifecycle.Observer;
import app.misc.ScreenIntents;

public final class PendingContentObserver implements Observer {
    public final HomeActivityV3 activity;

    public PendingContentObserver(HomeActivityV3 homeActivityV3) {
        this.activity = homeActivityV3;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivityV3 activity = this.activity;
        Boolean ready = (Boolean) obj;
        // A false value changes nothing, so this code never resets canOpenContent to false.
        if (ready) {
            activity.canOpenContent = ready;
            ContentDetailParent pending = activity.pendingContent;
            // Open the content that arrived before it could be shown
            if (pending != null) {
                // The pending content is played and opened once and then cleared, so a later true
                // emission does not open it again.
                activity.homeViewModel.playContent(pending);
                ContentDetailParent content = activity.pendingContent;
                activity.startActivity(ScreenIntents.playerIntent(activity, content, content.getContent().getTitle(), false));
                activity.pendingContent = null;
            }
        }
    }
}
