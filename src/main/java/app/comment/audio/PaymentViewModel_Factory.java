/*
 * Supplies PaymentViewModel instances through the Provider interface, keeping one provider for
 * each of the four constructor dependencies.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.misc.RemoteConfigManager;
import app.network.api.ContentRepository;
import app.network.api.SyncRepository;
import app.storage.PreferencesApi;

public final class PaymentViewModel_Factory implements Provider {
    public final Provider<SyncRepository> paymentRepositoryProvider;
    public final Provider<RemoteConfigManager> remoteConfigProvider;
    public final Provider<PreferencesApi> preferencesProvider;
    public final Provider<ContentRepository> contentRepositoryProvider;

    public PaymentViewModel_Factory(Provider<SyncRepository> provider, Provider<RemoteConfigManager> provider2, Provider<PreferencesApi> provider3, Provider<ContentRepository> provider4) {
        this.paymentRepositoryProvider = provider;
        this.remoteConfigProvider = provider2;
        this.preferencesProvider = provider3;
        this.contentRepositoryProvider = provider4;
    }

    @Override
    public Object get() {
        // Builds a new view model per call in constructor order: payment repository, remote
        // config, preferences, content repository. The same preferences value also becomes the
        // view model's userSession alias, so it is requested only once per call.
        return new PaymentViewModel(this.paymentRepositoryProvider.get(), this.remoteConfigProvider.get(), this.preferencesProvider.get(), this.contentRepositoryProvider.get());
    }
}
