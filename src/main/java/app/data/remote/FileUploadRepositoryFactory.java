package app.data.remote;

import app.storage.PreferencesApi;
import app.network.api.UploadApi;

public final class FileUploadRepositoryFactory implements r.a.a {
    public final r.a.a<UploadApi> apiProvider;

    public final r.a.a<PreferencesApi> sessionProvider;

    public FileUploadRepositoryFactory(r.a.a<UploadApi> apiProvider, r.a.a<PreferencesApi> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new FileUploadRepository(apiProvider.get(), sessionProvider.get());
    }
}
