/*
 * Passes on the CategoryRepository from the wrapped provider untouched, throwing a
 * NullPointerException with the given message when that provider returns null.
 */
package app.di.core;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CategoryRepositoryFactory implements Provider {
    public final Provider<app.data.remote.CategoryRepository> provider;

    public CategoryRepositoryFactory(Provider<app.data.remote.CategoryRepository> provider) {
        this.provider = provider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return (java.util.Objects.requireNonNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
