package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import app.ui.content.ContentBottomSheet;
import n.h.c.m.r.a.r0;

public final class ContentOptionsClickListener implements View.OnClickListener {
    public final PlayerAndCommentActivity activity;

    public ContentOptionsClickListener(PlayerAndCommentActivity playerAndCommentActivity) {
        this.activity = playerAndCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerAndCommentActivity activity = this.activity;
        activity.analytics.logContentEvent("ContentOptionsClicked", activity.contentDetailParent);
        r0.b2(activity, ContentBottomSheet.newInstance(activity.contentDetailParent));
    }
}
