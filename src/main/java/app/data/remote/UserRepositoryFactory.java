/*
 * Injection provider that reads the session and user API from their providers on every get. It
 * returns a new UserRepositoryImpl built from them each time.
 */
package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UserApi;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Provider {
    public final Provider<PreferencesApi> sessionProvider;

    public final Provider<UserApi> apiProvider;

    public UserRepositoryFactory(Provider<PreferencesApi> sessionProvider, Provider<UserApi> apiProvider) {
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new UserRepositoryImpl(sessionProvider.get(), apiProvider.get());
    }
}
