/*
 * Wraps another provider of ApiProvider and hands its result on unchanged, failing with a
 * NullPointerException whenever that provider yields null.
 */
package app.di.core;

import app.data.remote.ApiProvider;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ApiProviderFactory implements Provider {
    public final Provider<ApiProvider> provider;


    public ApiProviderFactory(Provider<ApiProvider> provider) {
        this.provider = provider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return (java.util.Objects.requireNonNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
