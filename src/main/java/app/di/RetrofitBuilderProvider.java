package app.di;

import java.util.List;
import java.util.Objects;

import v.r0;
import v.z0;

import y.q1;
import y.s_2;

public final class RetrofitBuilderProvider implements r.a.a {
    public final r.a.a<r0> baseUrl;

    public final r.a.a<s_2> converterFactory;

    public final r.a.a<y.i> callAdapterFactory;

    public final r.a.a<z0> okHttpClient;

    public final AppModule module;

    public RetrofitBuilderProvider(AppModule module, r.a.a<r0> baseUrl, r.a.a<s_2> converterFactory, r.a.a<y.i> callAdapterFactory, r.a.a<z0> okHttpClient) {
        this.module = module;
        this.baseUrl = baseUrl;
        this.converterFactory = converterFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        r.a.a<r0> baseUrl = this.baseUrl;
        r.a.a<s_2> converterFactory = this.converterFactory;
        r.a.a<y.i> callAdapterFactory = this.callAdapterFactory;
        r.a.a<z0> okHttpClient = this.okHttpClient;
        r0 baseUrlValue = baseUrl.get();
        s_2 converterFactoryValue = converterFactory.get();
        y.i callAdapterFactoryValue = callAdapterFactory.get();
        z0 okHttpClientValue = okHttpClient.get();
        Objects.requireNonNull(module);
        q1 builder = new q1();
        builder.a(baseUrlValue);
        List<s_2> converterFactories = builder.d;
        Objects.requireNonNull(converterFactoryValue, "factory == null");
        converterFactories.add(converterFactoryValue);
        List<y.i> callAdapterFactories = builder.e;
        Objects.requireNonNull(callAdapterFactoryValue, "factory == null");
        callAdapterFactories.add(callAdapterFactoryValue);
        Objects.requireNonNull(okHttpClientValue, "client == null");
        builder.b = okHttpClientValue;
        return builder.b();
    }
}
