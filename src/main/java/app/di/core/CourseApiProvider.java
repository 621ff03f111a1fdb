/*
 * Produces a CourseApi implementation by calling Retrofit.create on the injected Retrofit
 * instance, so requests use that Retrofit's client, base URL and converters. A null module or null
 * created API throws NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.CourseApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class CourseApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public CourseApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        CourseApi courseApi = graph.create(CourseApi.class);
        return (Objects.requireNonNull(courseApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
