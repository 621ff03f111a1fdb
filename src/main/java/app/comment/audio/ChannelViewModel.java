package app.comment.audio;

import app.network.api.ReservedApi;
import app.preference.ChannelPreferenceLiveData;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class ChannelViewModel extends BaseViewModel {

    public ReservedApi channelRepository;
    public ChannelPreferenceLiveData channelPreference;
    public PreferencesApi preferences;

    public ChannelViewModel(ReservedApi channelRepository, PreferencesApi preferencesRepo) {
        this.channelRepository = channelRepository;
        this.preferences = preferencesRepo;
        channelPreference = new ChannelPreferenceLiveData("channel_data", null);
    }

}
