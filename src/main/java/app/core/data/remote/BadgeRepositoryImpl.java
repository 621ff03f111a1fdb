package app.core.data.remote;

import app.core.data.repository.BadgeRepository;
import app.network.api.CampaignApi;

public class BadgeRepositoryImpl implements BadgeRepository {
    public CampaignApi api;

    public BadgeRepositoryImpl(CampaignApi api) {
        this.api = api;
    }
}
