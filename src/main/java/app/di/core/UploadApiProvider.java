/*
 * Creates an UploadApi implementation from the injected Retrofit through Retrofit.create, so
 * uploads use that Retrofit's client and base URL. Retrofit is obtained before the module check,
 * and a null module or null API throws NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.UploadApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class UploadApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public UploadApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        UploadApi uploadApi = graph.create(UploadApi.class);
        return (Objects.requireNonNull(uploadApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
