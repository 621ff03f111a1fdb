/*
 * Provider that builds a new LocalStore on each get call. It uses fresh UserUpdateApi and
 * PreferencesApi values from its providers, in the constructor's argument order.
 */
package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UserUpdateApi;

import javax.inject.Provider;

public final class LocalStoreFactory implements Provider<LocalStore> {
    public final Provider<UserUpdateApi> apiProvider;

    public final Provider<PreferencesApi> sessionProvider;

    public LocalStoreFactory(Provider<UserUpdateApi> apiProvider, Provider<PreferencesApi> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public LocalStore get() {
        return new LocalStore(apiProvider.get(), sessionProvider.get());
    }
}
