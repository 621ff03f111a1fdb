/*
 * Provider that builds a new repository on every get call. It takes a fresh value from each of its
 * two providers and returns a ChannelRepositoryImpl typed as AuthRepository.
 */
package app.data.remote;

import app.network.api.ChannelGigApi;
import app.storage.PreferencesApi;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Provider<AuthRepository> {
    public final Provider<ChannelGigApi> apiProvider;

    public final Provider<PreferencesApi> sessionProvider;

    public AuthRepositoryFactory(Provider<ChannelGigApi> apiProvider, Provider<PreferencesApi> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AuthRepository get() {
        // Nothing is cached here, so two get calls give two separate instances.
        return new ChannelRepositoryImpl(apiProvider.get(), sessionProvider.get());
    }
}
