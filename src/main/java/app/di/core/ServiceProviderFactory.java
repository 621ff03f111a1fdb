/*
 * Passes on the ServiceProvider from the wrapped provider unchanged, throwing a
 * NullPointerException with the given message when that provider returns null.
 */
package app.di.core;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ServiceProviderFactory implements Provider {
    public final Provider<app.data.remote.ServiceProvider> provider;

    public ServiceProviderFactory(Provider<app.data.remote.ServiceProvider> provider) {
        this.provider = provider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return (java.util.Objects.requireNonNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
