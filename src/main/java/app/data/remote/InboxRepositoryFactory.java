/*
 * Supplies InboxRepositoryImpl instances for injection: each get() pulls a preferences API, an
 * inbox DAO and a campaign API from their providers and builds a new repository from them.
 */
package app.data.remote;

import app.inbox.dao.InboxDao;
import app.network.api.CampaignApi2;
import app.storage.PreferencesApi;
import javax.inject.Provider;

public final class InboxRepositoryFactory implements Provider<InboxRepositoryImpl> {
  public final Provider<CampaignApi2> campaignApiProvider;

  public final Provider<PreferencesApi> appModuleProvider;

  public final Provider<InboxDao> inboxDaoProvider;

  /**
   * The constructor takes the three providers in a different order from the field declarations.
   * get() passes them in InboxRepositoryImpl's own order (preferences, DAO, API), so the two lists
   * must not be confused when editing.
   */
  public InboxRepositoryFactory(Provider<PreferencesApi> appModuleProvider, Provider<InboxDao> inboxDaoProvider,
                                Provider<CampaignApi2> campaignApiProvider) {
    this.appModuleProvider = appModuleProvider;
    this.inboxDaoProvider = inboxDaoProvider;
    this.campaignApiProvider = campaignApiProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    return new InboxRepositoryImpl(appModuleProvider.get(), inboxDaoProvider.get(), campaignApiProvider.get());
  }
}
