package app.di;

import java.util.Objects;

import app.storage.PreferencesApi;

public final class UnauthorizedInterceptorProvider implements r.a.a {
    public final AppModule module;

    public final r.a.a<PreferencesApi> session;

    public UnauthorizedInterceptorProvider(AppModule module, r.a.a<PreferencesApi> session) {
        this.module = module;
        this.session = session;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        PreferencesApi sessionValue = session.get();
        Objects.requireNonNull(module);
        return new UnauthorizedInterceptor(sessionValue);
    }
}
