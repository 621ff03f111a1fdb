/*
 * Assembles a Retrofit instance on each get from four injected pieces: base URL, converter
 * factory, call adapter factory and OkHttpClient. Each is read from its provider before the module
 * null check, so a failing provider throws before the builder starts. The result ties API
 * interfaces to that URL, to body parsing by the converter, to return types offered by the
 * adapter, and to the shared client with its interceptors.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;

import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final Provider<HttpUrl> baseUrl;

    public final Provider<Converter.Factory> converterFactory;

    public final Provider<CallAdapter.Factory> callAdapterFactory;

    public final Provider<OkHttpClient> okHttpClient;

    public final ApiModule module;

    public RetrofitBuilderProvider(ApiModule module, Provider<HttpUrl> baseUrl, Provider<Converter.Factory> converterFactory, Provider<CallAdapter.Factory> callAdapterFactory, Provider<OkHttpClient> okHttpClient) {
        this.module = module;
        this.baseUrl = baseUrl;
        this.converterFactory = converterFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Object get() {
        ApiModule module = this.module;
        Provider<HttpUrl> baseUrl = this.baseUrl;
        Provider<Converter.Factory> converterFactory = this.converterFactory;
        Provider<CallAdapter.Factory> callAdapterFactory = this.callAdapterFactory;
        Provider<OkHttpClient> okHttpClient = this.okHttpClient;
        HttpUrl baseUrlValue = baseUrl.get();
        Converter.Factory converterFactoryValue = converterFactory.get();
        CallAdapter.Factory callAdapterFactoryValue = callAdapterFactory.get();
        OkHttpClient okHttpClientValue = okHttpClient.get();
        Objects.requireNonNull(module);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, and resolves relative
        // endpoint paths against this one.
        builder.baseUrl(baseUrlValue);
        builder.addConverterFactory(converterFactoryValue);
        // Lets API interface methods return the reactive types this adapter supports, such as
        // Single, instead of only Call.
        builder.addCallAdapterFactory(callAdapterFactoryValue);
        // All calls go through this client, so its interceptors and timeout apply to every
        // request.
        builder.client(okHttpClientValue);
        return builder.build();
    }
}
