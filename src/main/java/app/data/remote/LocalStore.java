/*
 * Stores the injected UserUpdateApi for later calls. Of the two constructor arguments, only the
 * API client is kept in a field.
 */
package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UserUpdateApi;
import app.data.contract.RepositoryMarker;

import javax.inject.Inject;

public class LocalStore implements RepositoryMarker {
    public UserUpdateApi api;

    @Inject
    public LocalStore(UserUpdateApi api, PreferencesApi session) {
        this.api = api;
    }
}
