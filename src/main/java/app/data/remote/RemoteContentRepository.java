package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.ChannelGigApi;

// The channel and gig contents side of the channel repository (ChannelGigApi): one repository that its callers
// name AuthRepository, RemoteContentRepository and ChannelRepositoryImpl.
public class RemoteContentRepository extends AuthRepository {

    public RemoteContentRepository(ChannelGigApi api, PreferencesApi session) {
        super(api, session);
    }
}
