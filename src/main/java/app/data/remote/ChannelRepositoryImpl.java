package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.ChannelGigApi;

// The channel repository the component builds for ChannelRepository / SpareApi.
public class ChannelRepositoryImpl extends RemoteContentRepository {

    public ChannelRepositoryImpl(ChannelGigApi api, PreferencesApi session) {
        super(api, session);
    }
}
