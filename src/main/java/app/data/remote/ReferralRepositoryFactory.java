/*
 * Supplies ReferralRepositoryImpl instances for injection: each get() pulls a preferences API and
 * a ReferralApi from their providers and passes them, in that order, to a new repository.
 */
package app.data.remote;

import app.network.api.ReferralApi;
import app.storage.PreferencesApi;
import javax.inject.Provider;

public final class ReferralRepositoryFactory implements Provider<app.data.remote.ReferralRepositoryImpl> {
  public final Provider<app.network.api.ReferralApi> referralApiProvider;

  public final Provider<app.storage.PreferencesApi> appModuleProvider;

  /**
   * Preferences come first here and in the repository constructor; swapping the two providers
   * would break the types.
   */
  public ReferralRepositoryFactory(Provider<PreferencesApi> appModuleProvider,
      Provider<ReferralApi> referralApiProvider) {
    this.appModuleProvider = appModuleProvider;
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    return new ReferralRepositoryImpl(appModuleProvider.get(), referralApiProvider.get());
  }
}
