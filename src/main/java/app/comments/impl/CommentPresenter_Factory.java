package app.comments.impl;

import app.network.api.CommentApi;
import app.storage.PreferencesApi;
import javax.inject.Provider;

public final class CommentPresenter_Factory implements Provider<CommentPresenter> {
    public final Provider<CommentApi> apiProvider;
    public final Provider<PreferencesApi> preferencesProvider;

    public CommentPresenter_Factory(Provider<CommentApi> apiProvider, Provider<PreferencesApi> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CommentPresenter get() {
        return new CommentPresenter(apiProvider.get(), preferencesProvider.get());
    }
}
