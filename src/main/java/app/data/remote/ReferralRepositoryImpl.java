/*
 * Referral repository that takes a preferences API and a ReferralApi, and keeps the ReferralApi in
 * two fields that both point to the same instance.
 */
package app.data.remote;

import app.network.api.ReferralApi;
import app.network.api.ReferralRepository;
import app.storage.PreferencesApi;

public class ReferralRepositoryImpl implements ReferralRepository {
  public ReferralApi referralApi;
  public ReferralApi api;

  public ReferralRepositoryImpl(final PreferencesApi appModule, final ReferralApi referralApi) {
    this.referralApi = referralApi;
    this.api = referralApi;
  }
}
