package app.core.creator.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.PollQuizResponseActivity;

// Tap on the empty view of the poll / quiz responses: load the responses again from the first page
public final class RetryClickListener implements View.OnClickListener {
    public final PollQuizResponseActivity activity;

    public RetryClickListener(PollQuizResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.swipeRefresh.setRefreshing(true);
        activity.adapter.refresh();
        activity.loadResponses();
    }
}
