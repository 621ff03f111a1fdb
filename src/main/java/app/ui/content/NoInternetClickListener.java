package app.ui.content;

import android.view.View;

import app.ui.binding.ListRefreshBinding2;

// Tap on the no-internet view of a gig's contents: load the lists again from the first page
public final class NoInternetClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public NoInternetClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((ListRefreshBinding2) fragment.binding).swipeRefresh.setRefreshing(true);
        fragment.gigAdapter.refresh();
        fragment.observeContentLists();
    }
}
