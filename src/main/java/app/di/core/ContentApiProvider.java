/*
 * Builds a ContentApi on each get() call by asking the injected Retrofit provider for an instance
 * and letting Retrofit create the interface implementation.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.ContentApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class ContentApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public ContentApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        // The module is only null-checked here and not otherwise used, so a null module fails at
        // get() rather than at construction.
        Objects.requireNonNull(instance);
        ContentApi contentApi = graph.create(ContentApi.class);
        return (Objects.requireNonNull(contentApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
