/*
 * Applies each gigs page result from loadGigsContent to ContentListFragment2's adapter and swipe
 * refresh spinner, and records in DashboardViewModel whether the returned gig list is empty.
 */
package app.ui.content;

import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.GigWinnerContent;

import app.comment.audio.DashboardViewModel;
import app.ui.binding.RecyclerRefreshBinding;

import java.util.ArrayList;
import java.util.List;

public final class GigsContentObserver3 implements androidx.lifecycle.Observer {
    public final ContentListFragment2 owner;

    @Override
    public final void onChanged(Object obj) {
        ContentListFragment2 owner = this.owner;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        // Ordinal 1 shows the adapter's error state and stops the spinner; any other non-zero
        // status changes nothing, so the spinner keeps running.
        if (ordinal != 0) {
            if (ordinal == 1) {
                owner.contentAdapter.showLoadingError();
                ((RecyclerRefreshBinding) owner.binding).swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            GigsContentList contentList = (GigsContentList) resource.getData();
            // A missing list is replaced by an empty one so onDataLoaded gets an empty list rather
            // than null.
            if (contentList.getCmsContentList() == null) {
                contentList.setCmsContentList(new ArrayList<>());
            }
            owner.contentAdapter.onDataLoaded(((GigsContentList) resource.getData()).getCmsContentList());
            List<GigWinnerContent> cmsContentList = ((GigsContentList) resource.getData()).getCmsContentList();
            // The "gig" check state is FALSE when the page has items and TRUE when it is empty:
            // three items store FALSE, none store TRUE.
            if (cmsContentList != null && cmsContentList.size() > 0) {
                ((DashboardViewModel) owner.viewModel).putCheckState("gig", Boolean.FALSE);
            } else {
                ((DashboardViewModel) owner.viewModel).putCheckState("gig", Boolean.TRUE);
            }
            ((RecyclerRefreshBinding) owner.binding).swipeRefreshLayout.setRefreshing(false);
        }
    }

    public GigsContentObserver3(ContentListFragment2 owner) {
        this.owner = owner;
    }
}
