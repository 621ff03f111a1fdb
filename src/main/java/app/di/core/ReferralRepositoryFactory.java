/*
 * Returns the ReferralRepositoryImpl from the wrapped provider, so callers get the implementation
 * object itself. The wrapped provider is called before the module null check, so the
 * implementation is built even when the module is null; a null result raises NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.data.remote.ReferralRepositoryImpl;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReferralRepositoryFactory implements Provider {
    public final AppModule module;

    public final Provider<ReferralRepositoryImpl> provider;

    public ReferralRepositoryFactory(AppModule instance, Provider<ReferralRepositoryImpl> provider) {
        module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        ReferralRepositoryImpl referralRepositoryImpl = this.provider.get();
        Objects.requireNonNull(instance);

        return Objects.requireNonNull(referralRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
