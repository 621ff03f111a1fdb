package app.di;

import java.util.Objects;

import app.storage.PreferencesApi;
import javax.inject.Provider;

public final class HeaderInterceptorProvider implements Provider {
    public final AppModule module;

    public final Provider<PreferencesApi> session;

    public HeaderInterceptorProvider(AppModule module, Provider<PreferencesApi> session) {
        this.module = module;
        this.session = session;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        PreferencesApi sessionValue = session.get();
        Objects.requireNonNull(module);
        return new HeaderInterceptor(sessionValue);
    }
}
