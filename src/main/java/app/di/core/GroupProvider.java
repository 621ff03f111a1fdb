/*
 * Builds a CommentApi on each get() call by fetching a Retrofit instance from the injected
 * provider and letting Retrofit create the interface implementation.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.CommentApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class GroupProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public GroupProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        // Only checks the module for null, so a null module passed to the constructor surfaces
        // here as a NullPointerException.
        Objects.requireNonNull(instance);
        CommentApi commentApi = graph.create(CommentApi.class);
        return (Objects.requireNonNull(commentApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
