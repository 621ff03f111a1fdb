/*
 * Keeps the injected API client and preferences session for callers. Both api and apiService point
 * to one client instance, so either name reaches the same object.
 */
package app.data.remote;

import app.network.api.ChannelGigApi;
import app.network.api.SpareApi;
import app.storage.PreferencesApi;

import javax.inject.Inject;

public class AuthRepository implements SpareApi {

    public ChannelGigApi api;
    public ChannelGigApi apiService;
    public PreferencesApi session;

    @Inject
    public AuthRepository(final ChannelGigApi api, PreferencesApi session) {
        this.api = api;
        this.apiService = api;
        this.session = session;
    }

}
