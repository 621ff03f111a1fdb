/*
 * Returns the UserRepository from the wrapped provider unchanged. The repository is fetched before
 * the module null check, so it is created even when the module is null; a null repository throws
 * NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.data.remote.UserRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UserRepositoryFactory implements Provider {
    public final AppModule module;

    public final Provider<UserRepository> provider;

    public UserRepositoryFactory(AppModule instance, Provider<UserRepository> provider) {
        this.module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        UserRepository userRepository = this.provider.get();

        Objects.requireNonNull(instance);
        return Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
