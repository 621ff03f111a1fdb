/*
 * Takes a level index, looks up its title string through the dashboard view model, and stores it
 * as the fragment's selected level. It also shows the same title in the header filter.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.comment.audio.DashboardViewModel;

public final class CategoryTitleObserver implements Observer {
    public final RewardsFragment owner;

    public CategoryTitleObserver(RewardsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsFragment owner = this.owner;
        Integer integer = (Integer) obj;
        // The title is resolved once for the stored field and again for the header text, each time
        // from the same index.
        owner.selectedLevel = owner.getContext().getString(((DashboardViewModel) owner.viewModel).levelTitle(integer));
        owner.headerBinding.filter.setText(owner.getContext().getString(((DashboardViewModel) owner.viewModel).levelTitle(integer)));
    }
}
