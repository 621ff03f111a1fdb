/*
 * Supplies FollowViewModel instances through the Provider interface, keeping one provider per
 * constructor argument.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.ReferralRepository;
import app.storage.PreferencesApi;

public final class FollowViewModel_Factory implements Provider {
    public final Provider<ReferralRepository> referralRepositoryProvider;
    public final Provider<PreferencesApi> preferencesProvider;

    public FollowViewModel_Factory(Provider<ReferralRepository> provider, Provider<PreferencesApi> provider2) {
        this.referralRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public Object get() {
        // Builds a new view model per call, passing the referral repository first and preferences
        // second, matching the constructor.
        return new FollowViewModel(this.referralRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
