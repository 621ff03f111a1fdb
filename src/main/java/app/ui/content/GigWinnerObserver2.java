/*
 * Applies a gig winners result to GigDetailFragment. An error status makes gigsAdapter show its
 * loading error. A success whose data holds a non-empty content list switches the header into the
 * announced-winner state and loads that list into winnersAdapter. A success with null data or an
 * empty list leaves the screen unchanged, as does any other status.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import app.ui.binding.ListRefreshBinding2;
import androidx.lifecycle.Observer;

public final class GigWinnerObserver2 implements Observer
{
    public final GigDetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        GigDetailFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Errors are reported through gigsAdapter, although on success this observer fills
                // winnersAdapter.
                fragment.gigsAdapter.showLoadingError();
            }
        } else if (resource.getData() != null
                && !com.google.android.gms.common.util.CollectionUtils.isEmpty(((GigsContentList) resource.getData()).getCmsContentList())) {
            // Winners are known: show them and lock the action button
            fragment.headerBinding.winnersLayout.setVisibility(View.VISIBLE);
            ((ListRefreshBinding2) fragment.binding).emptyView.setVisibility(View.GONE);
            fragment.headerBinding.timerLayout.setVisibility(View.GONE);
            fragment.headerBinding.participateButton.setVisibility(View.GONE);
            fragment.headerBinding.statusButton.setText(fragment.getString(R.string.winner_announced));
            fragment.headerBinding.statusButton.setClickable(false);
            fragment.headerBinding.participateButton.setVisibility(View.INVISIBLE);
            fragment.headerBinding.deadlineText.setVisibility(View.GONE);
            // The adapter's refresh is called before the new winners list is handed to
            // onDataLoaded.
            fragment.winnersAdapter.refresh();
            fragment.winnersAdapter.onDataLoaded(((GigsContentList) resource.getData()).getCmsContentList());
        }
    }

    public GigWinnerObserver2(GigDetailFragment fragment) {
        this.fragment = fragment;
    }
}
