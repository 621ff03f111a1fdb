/*
 * Observes a gig request made from the home screen. A loaded non-null result opens
 * GigsListAndCreationActivity with the data as the "GIG" extra. A failed result shows a retry
 * toast, and a loaded null result does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.GigsListAndCreationActivity;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.Resource;

import java.io.Serializable;

import app.util.ImageBindingAdapters;

public class GigsResultObserver implements Observer {

    public final HomeActivityV3 activity;

    public GigsResultObserver(HomeActivityV3 activity) {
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
        } else if (resource.getData() != null) {
            Intent intent = new Intent(activity, GigsListAndCreationActivity.class);
            // The cast requires the result object to be Serializable; if it is not, a
            // ClassCastException is thrown before the activity is started.
            intent.putExtra("GIG", (Serializable) resource.getData());
            activity.startActivity(intent);
        }
    }
}
