/*
 * Returns the LocalStore from the wrapped provider as is. The wrapped provider runs before the
 * module null check, and a null store raises NullPointerException with the given message.
 */
package app.di.core;

import java.util.Objects;

import app.data.remote.LocalStore;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LocalStoreFactory implements Provider {
    public final AppModule module;

    public final Provider<LocalStore> provider;

    public LocalStoreFactory(AppModule instance, Provider<LocalStore> provider) {
        module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        LocalStore localStore = this.provider.get();
        Objects.requireNonNull(instance);
        return Objects.requireNonNull(localStore, "Cannot return null from a non-@Nullable @Provides method");
    }
}
