/*
 * Builds a new Picasso image loader on each get. It downloads through the injected OkHttpClient,
 * so image requests pass through the same interceptors and timeout as API calls.
 */
package app.di;

import app.modules.ApiModule;
import android.content.Context;

import java.util.Objects;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ImageLoaderProvider implements Provider {
    public final ApiModule module;

    public final Provider<Context> context;

    public final Provider<OkHttpClient> okHttpClient;

    public ImageLoaderProvider(ApiModule module, Provider<Context> context, Provider<OkHttpClient> okHttpClient) {
        this.module = module;
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Object get() {
        ApiModule module = this.module;
        Provider<Context> context = this.context;
        Provider<OkHttpClient> okHttpClient = this.okHttpClient;
        Context contextValue = context.get();
        OkHttpClient okHttpClientValue = okHttpClient.get();
        Objects.requireNonNull(module);
        // loggingEnabled(true) makes Picasso log each image load.
        return new Picasso.Builder(contextValue).downloader(new OkHttp3Downloader(okHttpClientValue)).loggingEnabled(true).build();
    }
}
