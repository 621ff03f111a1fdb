/*
 * Applies gig content list results to the gig detail screen. On the first status it either fills
 * the adapter and shows the content section, or hides the section when the list is missing or
 * empty. On the second status it shows the adapter's loading error. Both stop the swipe-refresh
 * indicator, and other statuses are ignored.
 */
package app.ui.content;

import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import app.ui.binding.ListRefreshBinding2;

import java.util.Objects;

public final class GigsContentObserver implements androidx.lifecycle.Observer {
    
    public final GigDetailFragment owner;

    public GigsContentObserver(GigDetailFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object resourceObj) {
        GigDetailFragment dialogFragment = this.owner;
        Resource resource = (Resource) resourceObj;
        Objects.requireNonNull(dialogFragment);
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            // The hasContent flag stays true after the first non-empty result, so a later empty
            // refresh does not hide content already on screen.
            if (resource.getData() == null || ((GigsContentList) resource.getData()).getCmsContentList() == null || ((GigsContentList) resource.getData()).getCmsContentList().size() <= 0) {
                // Keep a section that already shows content
                if (!dialogFragment.hasContent) {
                    // Visibility values are the View constants: 8 is GONE and 0 is VISIBLE.
                    dialogFragment.binding2.contentSection.setVisibility(8);
                }
            } else {
                dialogFragment.binding2.contentSection.setVisibility(0);
                dialogFragment.gigAdapter.onDataLoaded(((GigsContentList) resource.getData()).getCmsContentList());
                dialogFragment.binding2.loadingView.setVisibility(8);
                dialogFragment.hasContent = true;
            }
            ((ListRefreshBinding2) dialogFragment.binding).swipeRefresh.setRefreshing(false);
        } else if (ordinal == 1) {
            dialogFragment.gigAdapter.showLoadingError();
            ((ListRefreshBinding2) dialogFragment.binding).swipeRefresh.setRefreshing(false);
            dialogFragment.binding2.loadingView.setVisibility(8);
        }
    }
}
