/*
 * Creates a CampaignApi implementation from the injected Retrofit via Retrofit.create, so its
 * calls use that Retrofit's configuration. Retrofit is fetched before the module is null-checked,
 * and a null module or null API throws NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.CampaignApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class MusicProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public MusicProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        CampaignApi campaignApi = graph.create(CampaignApi.class);
        return (Objects.requireNonNull(campaignApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
