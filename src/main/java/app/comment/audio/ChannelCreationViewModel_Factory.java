/*
 * Supplies ChannelCreationViewModel instances, keeping one provider per constructor argument.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.SpareApi;
import app.storage.PreferencesApi;
import app.storage.Storage;

public final class ChannelCreationViewModel_Factory implements Provider {
    public final Provider<SpareApi> channelRepositoryProvider;
    public final Provider<PreferencesApi> preferencesProvider;
    public final Provider<Storage> storageProvider;

    public ChannelCreationViewModel_Factory(Provider<SpareApi> provider, Provider<PreferencesApi> provider2, Provider<Storage> provider3) {
        this.channelRepositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.storageProvider = provider3;
    }

    @Override
    public Object get() {
        // Builds a new view model per call, in constructor order: channel repository, preferences,
        // storage. The constructor subscribes to the debounced query stream, so each instance
        // starts its own subscription.
        return new ChannelCreationViewModel(this.channelRepositoryProvider.get(), this.preferencesProvider.get(), this.storageProvider.get());
    }
}
