/*
 * Assembles an OkHttpClient on each get from injected interceptors and a ten-second connect
 * timeout. All three interceptor providers are read before the module null check. Only the
 * unauthorized-status and header interceptors are attached to the client.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
    public final ApiModule module;

    public final Provider<HttpLoggingInterceptor> loggingInterceptor;

    public final Provider<Interceptor> unauthorizedInterceptor;

    public final Provider<Interceptor> headerInterceptor;

    public OkHttpClientProvider(ApiModule module, Provider<HttpLoggingInterceptor> loggingInterceptor, Provider<Interceptor> unauthorizedInterceptor, Provider<Interceptor> headerInterceptor) {
        this.module = module;
        this.loggingInterceptor = loggingInterceptor;
        this.unauthorizedInterceptor = unauthorizedInterceptor;
        this.headerInterceptor = headerInterceptor;
    }

    @Override
    public Object get() {
        ApiModule module = this.module;
        HttpLoggingInterceptor loggingInterceptorValue = loggingInterceptor.get();
        Interceptor unauthorizedInterceptorValue = unauthorizedInterceptor.get();
        Interceptor headerInterceptorValue = headerInterceptor.get();
        Objects.requireNonNull(module);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        clientBuilder.connectTimeout(10L, unit);
        // OkHttp runs application interceptors in the order added. The unauthorized interceptor
        // therefore wraps the header interceptor: it passes the request on first and then inspects
        // the final status code of the response.
        clientBuilder.addInterceptor(unauthorizedInterceptorValue);
        clientBuilder.addInterceptor(headerInterceptorValue);
        return clientBuilder.build();
    }
}
