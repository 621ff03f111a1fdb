package app.di.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;
import n.l.a.e1;
import n.l.a.u0;

import okhttp3.Cache;
import v.z0;

@SuppressWarnings("ALL")
public final class ServiceClientProvider implements Provider {
    public final AppModule module;

    public final Provider<Context> contextProvider;
    public final Provider<z0> clientProvider;
    public final Provider<Cache> cacheProvider;

    public ServiceClientProvider(AppModule instance, Provider<Context> contextProvider, Provider<z0> clientProvider, Provider<Cache> cacheProvider) {
        module = instance;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Context context = this.contextProvider.get();
        z0 client = this.clientProvider.get();
        Cache cache = this.cacheProvider.get();

        Objects.requireNonNull(instance);

        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        context = context.getApplicationContext();
        z0.a builder = client.a();
        builder.k = cache;
        z0 clientWithCache = new z0(builder);

        n.l.a.i0 doorLock = new n.l.a.i0(clientWithCache);
        n.l.a.a0 keyRepository = new n.l.a.a0(context);
        u0 userService = new u0();
        n.l.a.q0 serverContract = n.l.a.q0.a;
        e1 keyContract = new e1(keyRepository);
        n.l.a.t_2 applicationState = new n.l.a.t_2(context, userService, n.l.a.r0.m, doorLock, keyRepository, keyContract);
        
        return new n.l.a.r0(context, applicationState, keyRepository, null, serverContract, null, keyContract, null, false, false);
    }
}
