/*
 * Supplies ApiProvider instances for injection: each get() pulls a CampaignApi from the wrapped
 * provider and returns it wrapped in a new CampaignRepositoryImpl.
 */
package app.data.remote;

import app.network.api.CampaignApi;
import javax.inject.Provider;

public final class ApiProviderFactory implements Provider<app.data.remote.ApiProvider> {
  public final Provider<CampaignApi> moduleProvider;

  public ApiProviderFactory(Provider<CampaignApi> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ApiProvider get() {
    return new CampaignRepositoryImpl(moduleProvider.get());
  }
}
