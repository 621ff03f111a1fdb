/*
 * Handles checks in the gig filter popup's toggle group. It sets the dashboard view model's
 * selectedLevel to the level code of the chosen button, or to null for all, logs an analytics
 * event naming the level, and closes the popup. Unchecked events are ignored.
 */
package app.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.velverex.creator.R;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;

public final class GigFilterListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final GigFilterPopup popup;
    public final DashboardViewModel viewModel;
    public final AnalyticsTracker analytics;

    /**
     * The toggle group calls this both when a button is checked and when one is unchecked; only
     * the checked case acts.
     */
    @Override
    public final void onButtonChecked(final MaterialButtonToggleGroup group, final int checkedId, final boolean isChecked) {
        GigFilterPopup gigFilterPopup = this.popup;
        DashboardViewModel dashboardViewModel = this.viewModel;
        AnalyticsTracker analyticsTracker = this.analytics;

        if (isChecked) {
            // Codes by button: rising star 1, silver 2, gold 3, platanium 4, all null. An id with
            // no case leaves selectedLevel unchanged and logs nothing, yet the popup is still
            // dismissed.
            switch (checkedId) {
                case R.id.all_filter:
                    // A null value clears the level filter. setValue notifies observers
                    // synchronously within this UI callback.
                    dashboardViewModel.selectedLevel.setValue(null);
                    analyticsTracker.logTrackedEvent("Gig", "Gigs_DropdownSelected", new String[]{"Level"}, new String[]{"ALL"});
                    break;
                case R.id.gold_filter:
                    Integer GOLD = 3;
                    dashboardViewModel.selectedLevel.setValue(GOLD);
                    analyticsTracker.logTrackedEvent("Gig", "Gigs_DropdownSelected", new String[]{"Level"}, new String[]{"Gold Level"});
                    break;
                case R.id.platanium_filter:
                    Integer PLATANIUM = 4;
                    dashboardViewModel.selectedLevel.setValue(PLATANIUM);
                    analyticsTracker.logTrackedEvent("Gig", "Gigs_DropdownSelected", new String[]{"Level"}, new String[]{"Platinium Level"});
                    break;
                case R.id.rising_star_filter:
                    Integer RISING_STAR = 1;
                    dashboardViewModel.selectedLevel.setValue(RISING_STAR);
                    analyticsTracker.logTrackedEvent("Gig", "Gigs_DropdownSelected", new String[]{"Level"}, new String[]{"Rising Star"});
                    break;
                case R.id.silver_filter:
                    Integer SILVER = 2;
                    dashboardViewModel.selectedLevel.setValue(SILVER);
                    analyticsTracker.logTrackedEvent("Gig", "Gigs_DropdownSelected", new String[]{"Level"}, new String[]{"Silver Level"});
                    break;
            }
            // Runs for every checked id, so any selection closes the popup.
            gigFilterPopup.dismiss();
        }
    }

    public GigFilterListener(final GigFilterPopup gigFilterPopup, final DashboardViewModel dashboardViewModel, final AnalyticsTracker analyticsTracker) {
        this.popup = gigFilterPopup;
        this.viewModel = dashboardViewModel;
        this.analytics = analyticsTracker;
    }
}
