package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import java.util.ArrayList;

import app.ui.binding.ListRefreshBinding2;

// A page of the gig's entries into the list
public final class AllContentObserver implements Observer<Resource<GigsContentList>> {
    public final GigDetailFragment fragment;

    public AllContentObserver(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<GigsContentList> resource) {
        GigDetailFragment fragment = this.fragment;
        // 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            GigsContentList data = resource.getData();
            fragment.gigAdapter.onDataLoaded(data == null || data.getCmsContentList() == null ? new ArrayList<>() : data.getCmsContentList());
            ((ListRefreshBinding2) fragment.binding).swipeRefresh.setRefreshing(false);
        } else if (ordinal == 1) {
            fragment.gigAdapter.showLoadingError();
            ((ListRefreshBinding2) fragment.binding).swipeRefresh.setRefreshing(false);
        }
    }
}
