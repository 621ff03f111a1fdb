/*
 * Builds a UserApi implementation with Retrofit.create on the injected Retrofit instance,
 * inheriting its client, converters and base URL. A null module, or a null result from create,
 * raises NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.UserApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class UserApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public UserApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        UserApi userApi = graph.create(UserApi.class);
        return (Objects.requireNonNull(userApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
