/*
 * Creates CategoryViewModel instances for injection, drawing the repository and preferences from
 * their providers.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.PlaceholderApi;
import app.storage.PreferencesApi;

public final class CategoryViewModel_Factory implements Provider {
    public final Provider<PlaceholderApi> categoryRepositoryProvider;
    public final Provider<PreferencesApi> preferencesProvider;

    public CategoryViewModel_Factory(Provider<PlaceholderApi> provider, Provider<PreferencesApi> provider2) {
        this.categoryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public Object get() {
        // Builds a new view model per call. The repository value goes first, matching the
        // constructor.
        return new CategoryViewModel(this.categoryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
