/*
 * Observes the gig winner lookup on the home screen. When the loaded result is a non-empty list,
 * only its first entry is used: a winner flag opens GigWinnerSheet, otherwise GigNonWinnerSheet
 * opens, and either sheet receives the entry. A failed result shows a retry toast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.Resource;

import java.util.List;

import app.ui.content.GigNonWinnerSheet;
import app.ui.content.GigWinnerSheet;
import app.util.ImageBindingAdapters;

public class GigWinnerObserver implements Observer {

    public final HomeActivityV3 activity;

    public GigWinnerObserver(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // status ordinal 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ImageBindingAdapters.showToast(activity,
                        activity.getString(R.string.something_went_wrong_Please_try_again));
            }
        } else if (resource.getData() != null && ((List<?>) resource.getData()).size() > 0) {
            GigWinnerPojo gigWinner = (GigWinnerPojo) ((List<?>) resource.getData()).get(0);
            // A null first entry shows nothing, just as a null or empty list does.
            if (gigWinner != null) {
                if (gigWinner.getWinner()) {
                    GigWinnerSheet winnerSheet = new GigWinnerSheet();
                    // The entry is assigned before the sheet is shown, so the sheet already holds
                    // it when it is displayed.
                    winnerSheet.winner = gigWinner;
                    ImageBindingAdapters.showBottomSheet(activity, winnerSheet);
                } else {
                    GigNonWinnerSheet nonWinnerSheet = new GigNonWinnerSheet();
                    nonWinnerSheet.winner = gigWinner;
                    ImageBindingAdapters.showBottomSheet(activity, nonWinnerSheet);
                }
            }
        }
    }
}
