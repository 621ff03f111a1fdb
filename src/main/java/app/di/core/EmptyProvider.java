/*
 * Returns a new AppManager on every get call, after checking that the module is non-null.
 */
package app.di.core;

import java.util.Objects;

import app.misc.AppManager;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EmptyProvider implements Provider {
    public final AppModule module;

    public EmptyProvider(AppModule instance) {
        module = instance;
    }

    @java.lang.Override
    public java.lang.Object get() {
        AppModule instance = this.module;
        Objects.requireNonNull(instance);
        return new AppManager();
    }
}
