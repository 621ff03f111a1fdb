/*
 * Creates a ChannelGigApi implementation from the injected Retrofit with Retrofit.create,
 * inheriting its client and base URL. The Retrofit provider is called before the module check, and
 * a null module or null result raises NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.ChannelGigApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class FeatureProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public FeatureProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        ChannelGigApi channelGigApi = graph.create(ChannelGigApi.class);
        return (Objects.requireNonNull(channelGigApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
