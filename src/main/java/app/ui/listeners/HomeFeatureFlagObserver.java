/*
 * Observes an ArrayMap of flags and passes to the home activity's setLoadingState the Boolean
 * stored under the key currently held by AppOpenManager's secondaryQueue.
 */
package app.ui.listeners;

import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.HomeActivityV3;

import app.misc.AppOpenManager;

public final class HomeFeatureFlagObserver implements Observer {

    public final HomeActivityV3 activity;

    public HomeFeatureFlagObserver(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        activity.setLoadingState((Boolean) ((ArrayMap) o).get(AppOpenManager.getInstance().secondaryQueue.getValue()));
    }
}
