/*
 * Copies the campaign badge name from each ChannelDetails update onto the settings screen's
 * channels button, so the button reflects the current campaign.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.binding.SettingsFragmentBinding;
import com.velverex.data.model.channel.ChannelDetails;

import java.util.Objects;

public final class ChannelBadgeObserver implements Observer {
    public final SettingsFragment fragment;

    public ChannelBadgeObserver(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        ChannelDetails channelDetails = (ChannelDetails) obj;
        Objects.requireNonNull(settingsFragment);
        // Campaign data is optional; when it is null the button keeps whatever text it already
        // shows.
        if (channelDetails.getCampaignData() != null) {
            ((SettingsFragmentBinding) settingsFragment.binding).channelsButton.setText(channelDetails.getCampaignData().getBadgeName());
        }
    }
}
