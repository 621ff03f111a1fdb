/*
 * Provider that builds a new ContentUploader on each get call. It passes a fresh session and a
 * fresh ContentApi taken from its providers.
 */
package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.ContentApi;

import javax.inject.Provider;

public final class ContentUploaderFactory implements Provider<ContentUploader> {
    public final Provider<PreferencesApi> sessionProvider;

    public final Provider<ContentApi> apiProvider;

    public ContentUploaderFactory(Provider<PreferencesApi> sessionProvider, Provider<ContentApi> apiProvider) {
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ContentUploader get() {
        // The arguments follow the ContentUploader constructor's order: session first, then the
        // API client.
        return new ContentUploader(sessionProvider.get(), apiProvider.get());
    }
}
