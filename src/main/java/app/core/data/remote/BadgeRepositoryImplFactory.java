package app.core.data.remote;

import app.network.api.CampaignApi;
import javax.inject.Provider;

public final class BadgeRepositoryImplFactory implements Provider<BadgeRepositoryImpl> {
    public final Provider<CampaignApi> apiProvider;

    public BadgeRepositoryImplFactory(Provider<CampaignApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public BadgeRepositoryImpl get() {
        return new BadgeRepositoryImpl(apiProvider.get());
    }
}
