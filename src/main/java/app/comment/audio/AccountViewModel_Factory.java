/*
 * Supplies AccountViewModel instances through the Provider interface, keeping one provider for
 * each constructor dependency.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.analytics.events.AnalyticsTracker;
import app.data.contract.RepositoryMarker;
import app.storage.Storage;

public final class AccountViewModel_Factory implements Provider {
    public final Provider<RepositoryMarker> accountRepositoryProvider;
    public final Provider<Storage> userPreferencesProvider;
    public final Provider<AnalyticsTracker> channelStoreProvider;

    public AccountViewModel_Factory(Provider<RepositoryMarker> provider, Provider<Storage> provider2, Provider<AnalyticsTracker> provider3) {
        this.accountRepositoryProvider = provider;
        this.userPreferencesProvider = provider2;
        this.channelStoreProvider = provider3;
    }

    @Override
    public Object get() {
        // Each call builds a new view model and asks every provider for its current value.
        // Arguments follow the constructor order: repository, storage, then tracker.
        return new AccountViewModel(this.accountRepositoryProvider.get(), this.userPreferencesProvider.get(), this.channelStoreProvider.get());
    }
}
