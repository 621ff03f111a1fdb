package app.ui.content;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

// The gig's winners into the carousel of the header, shown (with their tab) once there are any
public final class WinnerContentObserver implements Observer<Resource<GigsContentList>> {
    public final GigDetailFragment fragment;

    public WinnerContentObserver(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<GigsContentList> resource) {
        GigDetailFragment fragment = this.fragment;
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        GigsContentList data = resource.getData();
        if (data != null && data.getCmsContentList() != null && data.getCmsContentList().size() > 0) {
            fragment.winnerAdapter.refresh();
            fragment.winnerAdapter.onDataLoaded(data.getCmsContentList());
            fragment.binding2.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding2.winnerTab.setVisibility(View.VISIBLE);
        }
    }
}
