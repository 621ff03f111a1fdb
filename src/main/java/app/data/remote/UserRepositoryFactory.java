package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UserApi;

public final class UserRepositoryFactory implements r.a.a {
    public final r.a.a<PreferencesApi> sessionProvider;

    public final r.a.a<UserApi> apiProvider;

    public UserRepositoryFactory(r.a.a<PreferencesApi> sessionProvider, r.a.a<UserApi> apiProvider) {
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new UserRepository(sessionProvider.get(), apiProvider.get());
    }
}
