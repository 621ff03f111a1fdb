/*
 * Switches the CampaignInfoFragment's buttons and its enrollPending flag between a no-channel
 * state and a channel-exists state each time the observed channel changes.
 */
package app.ui.content;

import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;
import app.ui.binding.TabbedContentBinding;

public final class ChannelChangeObserver implements androidx.lifecycle.Observer<ChannelDetails> {
    public final CampaignInfoFragment fragment;

    public ChannelChangeObserver(CampaignInfoFragment campaignInfoFragment) {
        this.fragment = campaignInfoFragment;
    }

    @Override
    public final void onChanged(ChannelDetails channelDetails) {
        // A null value means there is no channel: the primary button offers channel creation, the
        // secondary button is hidden (8 is View.GONE), and the subtitle and underline keep
        // whatever visibility they had.
        if (channelDetails == null) {
            ((TabbedContentBinding) this.fragment.binding).primaryButton.setText(R.string.create_new_channel);
            ((TabbedContentBinding) this.fragment.binding).secondaryButton.setVisibility(8);
            this.fragment.enrollPending = false;
            return;
        }
        // A channel exists: hide the subtitle and underline, offer content creation, show the
        // secondary button (0 is View.VISIBLE) and mark enrollment pending.
        CampaignInfoFragment campaignInfoFragment = this.fragment;
        ((TabbedContentBinding) campaignInfoFragment.binding).subtitleText.setVisibility(8);
        ((TabbedContentBinding) this.fragment.binding).underlineText.setVisibility(8);
        ((TabbedContentBinding) this.fragment.binding).primaryButton.setText(R.string.create_new_content);
        ((TabbedContentBinding) this.fragment.binding).secondaryButton.setVisibility(0);
        this.fragment.enrollPending = true;
    }
}
