/*
 * Turns the injected Retrofit instance into a CampaignApi2 implementation through Retrofit.create,
 * so the API inherits that Retrofit's base URL, client and converters. The Retrofit provider runs
 * before the module check, and a null module or null result throws NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.CampaignApi2;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class CampaignApi2Provider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public CampaignApi2Provider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        CampaignApi2 campaignApi = graph.create(CampaignApi2.class);
        return (Objects.requireNonNull(campaignApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
