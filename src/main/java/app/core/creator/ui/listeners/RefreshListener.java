package app.core.creator.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velverex.creator.ui.activities.PollQuizResponseActivity;

// Pull to refresh on the poll / quiz responses
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PollQuizResponseActivity activity;

    public RefreshListener(PollQuizResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.adapter.refresh();
        activity.loadResponses();
    }
}
