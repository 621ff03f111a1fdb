/*
 * Creates a ChannelAnalyticsApi implementation from the injected Retrofit through Retrofit.create,
 * sharing that Retrofit's configuration. Retrofit is fetched first and the module is checked
 * afterwards, so a null module still causes Retrofit to be obtained before the
 * NullPointerException is thrown.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.ChannelAnalyticsApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class ChannelAnalyticsApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public ChannelAnalyticsApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        ChannelAnalyticsApi channelAnalyticsApi = graph.create(ChannelAnalyticsApi.class);
        return (Objects.requireNonNull(channelAnalyticsApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
