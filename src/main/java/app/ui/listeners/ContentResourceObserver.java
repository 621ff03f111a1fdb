/*
 * Reacts to a content resource on the home screen. When its status ordinal is 0, the content
 * either opens in the player at once or is kept in the activity's pendingContent, depending on
 * canOpenContent. PendingContentObserver opens a kept item once the activity is ready.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import androidx.lifecycle.Observer;
import app.misc.ScreenIntents;

public final class ContentResourceObserver implements Observer {
    public final HomeActivityV3 activity;

    public ContentResourceObserver(HomeActivityV3 homeActivityV3) {
        this.activity = homeActivityV3;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivityV3 activity = this.activity;
        Resource resource = (Resource) obj;
        // Any other status ordinal is ignored, so this observer shows no loading or error state.
        if (resource.getStatus().ordinal() == 0) {
            // Open right away when allowed, otherwise keep it until it can be shown
            if (activity.canOpenContent) {
                ContentDetailParent parent = new ContentDetailParent((ContentDetail) resource.getData());
                activity.homeViewModel.playContent(parent);
                activity.startActivity(ScreenIntents.playerIntent(activity, parent, ((ContentDetail) resource.getData()).getTitle(), false));
            } else {
                // Only the latest content is kept: a later arrival overwrites an earlier one that
                // is still waiting.
                activity.pendingContent = new ContentDetailParent((ContentDetail) resource.getData());
            }
        }
    }
}
