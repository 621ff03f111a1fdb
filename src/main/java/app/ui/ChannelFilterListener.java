/*
 * Reacts to a button being checked in the channel filter popup's toggle group. It posts a filter
 * string to the dashboard view model's channelTitle, logs which option was picked, and closes the
 * popup. Unchecked events are ignored.
 */
package app.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.velverex.creator.R;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;

public final class ChannelFilterListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ChannelFilterPopup popup;
    public final DashboardViewModel viewModel;
    public final AnalyticsTracker analytics;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        ChannelFilterPopup channelFilterPopup = this.popup;
        DashboardViewModel dashboardViewModel = this.viewModel;
        AnalyticsTracker analyticsTracker = this.analytics;

        if (isChecked) {
            String channelFilterValue = "";
            // The nested tests pick the value: the all button posts an empty string, the private
            // button posts "6" and the scheduled button posts "7". Any other id posts and logs
            // nothing, but still dismisses the popup below.
            if (checkedId != R.id.all_filter) {
                if (checkedId != R.id.private_filter) {
                    if (checkedId == R.id.scheduled_filter) {
                        channelFilterValue = String.valueOf(7);
                        // postValue hands the update to the main thread asynchronously, so
                        // observers see it only after this callback returns.
                        dashboardViewModel.channelTitle.postValue(channelFilterValue);
                        analyticsTracker.logTrackedEvent("Channel", "Channel_DropDownClicked", new String[]{"Channel_DropDown"}, new String[]{"Scheduled"});
                    }
                } else {
                    channelFilterValue = String.valueOf(6);
                    dashboardViewModel.channelTitle.postValue(channelFilterValue);
                    analyticsTracker.logTrackedEvent("Channel", "Channel_DropDownClicked", new String[]{"Channel_DropDown"}, new String[]{"Private"});
                }
            } else {
                dashboardViewModel.channelTitle.postValue(channelFilterValue);
                analyticsTracker.logTrackedEvent("Channel", "Channel_DropDownClicked", new String[]{"Channel_DropDown"}, new String[]{"ALL"});
            }
            // Runs for every checked id, so any selection closes the popup after a single tap.
            channelFilterPopup.dismiss();
        }
    }

    public ChannelFilterListener(final ChannelFilterPopup channelFilterPopup, final DashboardViewModel dashboardViewModel, final AnalyticsTracker analyticsTracker) {
        this.popup = channelFilterPopup;
        this.viewModel = dashboardViewModel;
        this.analytics = analyticsTracker;
    }
}
