/*
 * Reacts to the gig-winner lookup by showing a bottom sheet in the home channel fragment's
 * activity: a winner sheet or a non-winner sheet, depending on the first result. Loading shows
 * nothing, and an error shows a generic retry toast.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.Resource;

import java.util.List;

public class GigWinnerObserver implements Observer<Resource<List<GigWinnerPojo>>> {

    public final HomeChannelFragment host;

    public GigWinnerObserver(HomeChannelFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Resource<List<GigWinnerPojo>> listResource) {
        switch (listResource.getStatus()) {
            case LOADING:
                break;
            // Only the first entry of the list is examined; a null or empty list shows no sheet at
            // all.
            case SUCCESS:
                if (listResource.getData() != null && listResource.getData().size() > 0) {
                    // The same entry is handed to whichever sheet is chosen, through its winner
                    // field, before the sheet is shown.
                    if (listResource.getData().get(0).getWinner()) {
                        GigWinnerSheet winnerSheet = new GigWinnerSheet();
                        winnerSheet.winner = listResource.getData().get(0);
                        app.util.ImageBindingAdapters.showBottomSheet(this.host.getActivity(), winnerSheet);
                    } else {
                        GigNonWinnerSheet nonWinnerSheet = new GigNonWinnerSheet();
                        nonWinnerSheet.winner = listResource.getData().get(0);
                        app.util.ImageBindingAdapters.showBottomSheet(this.host.getActivity(), nonWinnerSheet);
                    }
                }
                break;
            case ERROR:
                app.util.ImageBindingAdapters.showToast(this.host.getActivity(), this.host.getString(R.string.something_went_wrong_Please_try_again));
                break;
        }
    }
}
