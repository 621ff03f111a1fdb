/*
 * Produces a ReferralApi implementation by calling Retrofit.create on the injected Retrofit, so
 * requests go through that Retrofit's client and base URL. The Retrofit provider runs first; a
 * null module or null API throws NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.ReferralApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class ReferralApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public ReferralApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        ReferralApi referralApi = graph.create(ReferralApi.class);
        return (Objects.requireNonNull(referralApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
