package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UserApi;

// The user repository the component builds for ContentRepository.
public class UserRepositoryImpl extends UserRepository {
    public PreferencesApi preferences;

    public UserRepositoryImpl(PreferencesApi session, UserApi api) {
        super(session, api);
        this.preferences = session;
    }
}
