/*
 * Injection provider that builds a new FileUploadRepository on each get. At that moment it reads
 * the upload API and the preferences session from their own providers.
 */
package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UploadApi;
import javax.inject.Provider;

public final class FileUploadRepositoryFactory implements Provider {
    public final Provider<UploadApi> apiProvider;

    public final Provider<PreferencesApi> sessionProvider;

    public FileUploadRepositoryFactory(Provider<UploadApi> apiProvider, Provider<PreferencesApi> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new FileUploadRepository(apiProvider.get(), sessionProvider.get());
    }
}
