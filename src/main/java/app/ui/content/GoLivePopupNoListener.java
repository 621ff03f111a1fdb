/*
 * Handles the negative answer to the go-live popup. It dismisses the dialog, then logs a
 * GoLivePopupResponse event with Response set to NO and ChannelName set to the current channel's
 * title from the dashboard view model.
 */
package app.ui.content;

import android.content.DialogInterface;

import app.comment.audio.DashboardViewModel;

import java.util.Objects;

public final class GoLivePopupNoListener implements DialogInterface.OnClickListener {
    public final HomeChannelFragment fragment;

    public GoLivePopupNoListener(HomeChannelFragment homeChannelFragment) {
        this.fragment = homeChannelFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeChannelFragment homeChannelFragment = this.fragment;
        Objects.requireNonNull(homeChannelFragment);
        dialogInterface.dismiss();
        // The two arrays pair up by index, attribute name to value, so they must stay the same
        // length and order.
        homeChannelFragment.analytics.logAttributesEvent("GoLivePopupResponse", new String[]{"Response", "ChannelName"}, new String[]{"NO", ((DashboardViewModel) homeChannelFragment.viewModel).getChannel().getTitle()});
    }
}
