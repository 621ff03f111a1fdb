/*
 * Holds a CampaignApi given at construction and exposes it through the ReservedApi type.
 */
package app.data.remote;

import app.network.api.CampaignApi;
import app.network.api.ReservedApi;

public class ApiProvider implements ReservedApi {
  public CampaignApi component;

  public ApiProvider(CampaignApi component) {
    this.component = component;
  }
}
