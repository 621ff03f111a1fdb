package app.core.creator.ui.listener;

import android.view.View;

import com.velverex.creator.ui.activities.CreatorBadgeActivity;

// Tap on the no-internet view of the badge levels: load them again
public final class RetryClickListener implements View.OnClickListener {
    public final CreatorBadgeActivity activity;

    public RetryClickListener(CreatorBadgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadBadgeData();
    }
}
