/*
 * Produces a UserUpdateApi implementation by calling Retrofit.create on the injected Retrofit, so
 * requests share that Retrofit's client and base URL. The Retrofit provider runs first, and a null
 * module or null API ends in NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.UserUpdateApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class UserUpdateApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public UserUpdateApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        UserUpdateApi userUpdateApi = graph.create(UserUpdateApi.class);
        return (Objects.requireNonNull(userUpdateApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
