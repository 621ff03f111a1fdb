/*
 * Keeps a channel repository and preferences from construction, and exposes channel data through a
 * preference-backed LiveData.
 */
package app.comment.audio;

import app.network.api.ReservedApi;
import app.preference.ChannelPreferenceLiveData;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class ChannelViewModel extends BaseViewModel {

    /**
     * Receives the constructor's channelRepository argument.
     */
    public ReservedApi campaignRepository;
    public ChannelPreferenceLiveData channelPreference;
    public PreferencesApi preferences;

    public ChannelViewModel(ReservedApi channelRepository, PreferencesApi preferencesRepo) {
        this.campaignRepository = channelRepository;
        this.preferences = preferencesRepo;
        // Bound to the "channel_data" key with a null default.
        channelPreference = new ChannelPreferenceLiveData("channel_data", null);
    }

}
