package app.core.data.remote;

import app.network.api.ContentApi;
import javax.inject.Provider;

public final class TipsRepositoryImplFactory implements Provider<TipsRepositoryImpl> {
    public final Provider<ContentApi> apiProvider;

    public TipsRepositoryImplFactory(Provider<ContentApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public TipsRepositoryImpl get() {
        return new TipsRepositoryImpl(apiProvider.get());
    }
}
