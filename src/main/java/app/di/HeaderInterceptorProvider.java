/*
 * Provider that builds a new HeaderInterceptor on each get. The session comes from the injected
 * provider, which is read before the module null check.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;

import app.storage.PreferencesApi;
import javax.inject.Provider;

public final class HeaderInterceptorProvider implements Provider {
    public final ApiModule module;

    public final Provider<PreferencesApi> session;

    public HeaderInterceptorProvider(ApiModule module, Provider<PreferencesApi> session) {
        this.module = module;
        this.session = session;
    }

    @Override
    public Object get() {
        ApiModule module = this.module;
        PreferencesApi sessionValue = session.get();
        Objects.requireNonNull(module);
        return new HeaderInterceptor(sessionValue);
    }
}
