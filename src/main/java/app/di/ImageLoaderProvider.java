package app.di;

import android.content.Context;

import java.util.Objects;

import n.l.a.a0;
import n.l.a.e1;
import n.l.a.i0;
import n.l.a.q0;
import n.l.a.r0;
import n.l.a.t_2;
import n.l.a.u0;

import v.z0;

public final class ImageLoaderProvider implements r.a.a {
    public final AppModule module;

    public final r.a.a<Context> context;

    public final r.a.a<z0> okHttpClient;

    public ImageLoaderProvider(AppModule module, r.a.a<Context> context, r.a.a<z0> okHttpClient) {
        this.module = module;
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        r.a.a<Context> context = this.context;
        r.a.a<z0> okHttpClient = this.okHttpClient;
        Context contextValue = context.get();
        z0 okHttpClientValue = okHttpClient.get();
        Objects.requireNonNull(module);
        if (contextValue == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        Context appContext = contextValue.getApplicationContext();
        i0 fetcher = new i0(okHttpClientValue);
        a0 cache = new a0(appContext);
        u0 memory = new u0();
        q0 policy = q0.a;
        e1 executor = new e1(cache);
        t_2 dispatcher = new t_2(appContext, memory, r0.m, fetcher, cache, executor);
        return new r0(appContext, dispatcher, cache, null, policy, null, executor, null, false, true);
    }
}
