/*
 * Builds a DashboardViewModel on each get() call from six injected providers.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.ContentRepository;
import app.network.api.InboxRepository;
import app.network.api.SpareApi;
import app.network.api.StubApi;
import app.network.api.UnusedApi;
import app.storage.PreferencesApi;

public final class ViewModelFactory implements Provider {
    public final Provider<SpareApi> apiProvider;
    public final Provider<UnusedApi> userProvider;
    public final Provider<InboxRepository> channelProvider;
    public final Provider<PreferencesApi> preferenceProvider;
    public final Provider<ContentRepository> walletProvider;
    public final Provider<StubApi> dataProvider;

    /**
     * Stores the six providers in parameter order. Nothing is requested from them until get().
     */
    public ViewModelFactory(Provider<SpareApi> provider, Provider<UnusedApi> provider2, Provider<InboxRepository> provider3, Provider<PreferencesApi> provider4, Provider<ContentRepository> provider5, Provider<StubApi> provider6) {
        this.apiProvider = provider;
        this.userProvider = provider2;
        this.channelProvider = provider3;
        this.preferenceProvider = provider4;
        this.walletProvider = provider5;
        this.dataProvider = provider6;
    }

    @Override
    public Object get() {
        // Arguments must follow DashboardViewModel's constructor order: SpareApi, UnusedApi,
        // InboxRepository, PreferencesApi, ContentRepository, StubApi. The field names do not
        // match these types, so match any change by type, not by name.
        return new DashboardViewModel(this.apiProvider.get(), this.userProvider.get(), this.channelProvider.get(), this.preferenceProvider.get(), this.walletProvider.get(), this.dataProvider.get());
    }
}
