/*
 * Handles a tap on the player screen's content options control. It logs a "ContentOptionsClicked"
 * event and opens a bottom sheet, and both use the activity's current content parent.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import app.ui.content.ContentBottomSheet;
import app.util.ImageBindingAdapters;

public final class ContentOptionsClickListener implements View.OnClickListener {
    public final PlayerAndCommentActivity activity;

    public ContentOptionsClickListener(PlayerAndCommentActivity playerAndCommentActivity) {
        this.activity = playerAndCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerAndCommentActivity activity = this.activity;
        // Both calls read the content parent when the tap happens, not when the listener is built.
        activity.analytics.logContentEvent("ContentOptionsClicked", activity.contentDetailParent);
        ImageBindingAdapters.showBottomSheet(activity, ContentBottomSheet.newInstance(activity.contentDetailParent));
    }
}
