/*
 * Builds a CategoryApi implementation from the injected Retrofit instance via Retrofit.create, so
 * the calls use that Retrofit's client and base URL. A null module, or a null result from create,
 * raises NullPointerException with the given message.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.CategoryApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class CategoryApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public CategoryApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        CategoryApi categoryApi = graph.create(CategoryApi.class);
        return (Objects.requireNonNull(categoryApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
