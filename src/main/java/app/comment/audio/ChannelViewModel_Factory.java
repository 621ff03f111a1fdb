/*
 * Supplies ChannelViewModel instances through the Provider interface from two injected providers.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.ReservedApi;
import app.storage.PreferencesApi;

public final class ChannelViewModel_Factory implements Provider {
    public final Provider<ReservedApi> channelRepositoryProvider;
    public final Provider<PreferencesApi> preferencesProvider;

    public ChannelViewModel_Factory(Provider<ReservedApi> provider, Provider<PreferencesApi> provider2) {
        this.channelRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public Object get() {
        // Builds a new view model per call: the repository value first, then preferences, as the
        // constructor expects.
        return new ChannelViewModel(this.channelRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
