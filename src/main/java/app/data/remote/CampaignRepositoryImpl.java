package app.data.remote;

import app.network.api.CampaignApi;

// The campaign repository the component builds for ReservedApi.
public class CampaignRepositoryImpl extends ApiProvider {
    public CampaignApi api;

    public CampaignRepositoryImpl(CampaignApi api) {
        super(api);
        this.api = api;
    }
}
