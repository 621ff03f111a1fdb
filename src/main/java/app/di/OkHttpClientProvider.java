package app.di;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import v.s0;
import v.z0;

public final class OkHttpClientProvider implements r.a.a {
    public final AppModule module;

    public final r.a.a<v.u1.d> loggingInterceptor;

    public final r.a.a<s0> unauthorizedInterceptor;

    public final r.a.a<s0> headerInterceptor;

    public OkHttpClientProvider(AppModule module, r.a.a<v.u1.d> loggingInterceptor, r.a.a<s0> unauthorizedInterceptor, r.a.a<s0> headerInterceptor) {
        this.module = module;
        this.loggingInterceptor = loggingInterceptor;
        this.unauthorizedInterceptor = unauthorizedInterceptor;
        this.headerInterceptor = headerInterceptor;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        v.u1.d loggingInterceptorValue = loggingInterceptor.get();
        s0 unauthorizedInterceptorValue = unauthorizedInterceptor.get();
        s0 headerInterceptorValue = headerInterceptor.get();
        Objects.requireNonNull(module);
        z0.a clientBuilder = new z0.a();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = v.t1.c.b("timeout", 10L, unit);
        clientBuilder.a(unauthorizedInterceptorValue);
        clientBuilder.a(headerInterceptorValue);
        return new z0(clientBuilder);
    }
}
