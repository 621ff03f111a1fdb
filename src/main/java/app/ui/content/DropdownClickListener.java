/*
 * Logs a click on the gigs dropdown and shows the gig filter popup anchored to the header's filter
 * view. The popup is created on the first click and kept in the fragment's tracker field, so later
 * clicks reuse the same instance.
 */
package app.ui.content;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;
import app.ui.GigFilterPopup;

public class DropdownClickListener implements View.OnClickListener {
    public final RewardsFragment owner;

    public DropdownClickListener(RewardsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.analytics.logSimpleEvent("Gigs_DropdownClicked");
        GigFilterPopup popup = this.owner.tracker;
        // Null only until the first click. The new popup is stored on the fragment, so it lasts
        // across clicks.
        if (popup == null) {
            AnalyticsTracker tracker = this.owner.analytics;
            this.owner.tracker = new GigFilterPopup((AppCompatActivity) this.owner.getActivity(), (DashboardViewModel) this.owner.viewModel, tracker);
        }

        GigFilterPopup filter = this.owner.tracker;
        filter.showAnchored(this.owner.headerBinding.filter, 2, 1);
    }
}
