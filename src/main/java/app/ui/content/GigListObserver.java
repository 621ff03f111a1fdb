/*
 * Turns the gig response into one flat list for the rewards adapter. Each group adds a GigTitle
 * header built from its badge name, followed by its gigs, and the result replaces the adapter's
 * contents. An error makes the adapter show its loading error. Both outcomes stop the
 * pull-to-refresh spinner.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.ListRefreshBinding;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.GigAllList;
import com.velverex.data.model.GigTitle;
import com.velverex.data.model.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer to react to GigList API response
 */
public final class GigListObserver
        implements Observer<Resource<List<GigAllList>>> {
    public final RewardsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment that will process the response
     */
    public GigListObserver(final RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Resource<List<GigAllList>> listResource) {
        // ordinal 0 delivers the data, 1 an error
        switch (listResource.getStatus().ordinal()) {

            // Statuses other than 0 and 1 fall through the switch, leaving the list and the
            // spinner untouched.
            case 0: {
                final List<GigAllList> gigsList = listResource.getData();
                final List<BaseModel> baseModelList = new ArrayList<>();
                // Example: group A with two gigs and group B with an empty or null list give
                // [title A, gig, gig, title B], so a group with no gigs still keeps its header.
                for (int i = 0; i < gigsList.size(); i++) {
                    baseModelList.add(new GigTitle(gigsList.get(i).getBadgeName()));
                    if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(gigsList.get(i).getGigsList())) {
                        baseModelList.addAll(gigsList.get(i).getGigsList());
                    }

                }
                // setNewInstance replaces the whole list rather than appending to it.
                fragment.gigsAdapter.setNewInstance(baseModelList);
                ((ListRefreshBinding) fragment.binding).refreshLayout.setRefreshing(false);
            }
            break;

            case 1: {
                fragment.gigsAdapter.showLoadingError();
                ((ListRefreshBinding) fragment.binding).refreshLayout.setRefreshing(false);
            }
            break;
        }
    }
}
