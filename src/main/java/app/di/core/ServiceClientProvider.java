/*
 * Builds a Picasso image loader whose downloads go through a copy of the injected OkHttp client
 * with the injected disk cache attached. All three providers are called before the module null
 * check, so the context, client and cache are obtained even when the module is null. Each get call
 * builds a new client and a new Picasso instance.
 */
package app.di.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;
import com.squareup.picasso.OkHttp3Downloader;

import okhttp3.Cache;
import com.squareup.picasso.Picasso;
import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class ServiceClientProvider implements Provider {
    public final AppModule module;

    public final Provider<Context> contextProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Cache> cacheProvider;

    public ServiceClientProvider(AppModule instance, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<Cache> cacheProvider) {
        module = instance;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Context context = this.contextProvider.get();
        OkHttpClient client = this.clientProvider.get();
        Cache cache = this.cacheProvider.get();

        Objects.requireNonNull(instance);

        // newBuilder starts from the injected client's settings, so the cache goes onto a new
        // client and the injected client keeps its own configuration.
        OkHttpClient.Builder builder = client.newBuilder();
        builder.cache(cache);
        OkHttpClient clientWithCache = builder.build();

        // OkHttp3Downloader makes Picasso fetch images through the cached client, so image
        // responses can be served from the 20 MiB disk cache.
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(clientWithCache)).build();
    }
}
