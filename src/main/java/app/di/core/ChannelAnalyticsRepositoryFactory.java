/*
 * Exposes the ChannelAnalyticsRepositoryImpl from the wrapped provider as the value of this
 * provider, so callers receive the implementation object as is. The wrapped provider is called
 * before the module null check, so the implementation is built even when the module turns out to
 * be null; a null implementation throws NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.data.remote.ChannelAnalyticsRepositoryImpl;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ChannelAnalyticsRepositoryFactory implements Provider {
    public final AppModule module;

    public final Provider<ChannelAnalyticsRepositoryImpl> provider;

    public ChannelAnalyticsRepositoryFactory(AppModule instance, Provider<ChannelAnalyticsRepositoryImpl> provider) {
        module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        ChannelAnalyticsRepositoryImpl channelAnalyticsRepositoryImpl = this.provider.get();
        Objects.requireNonNull(instance);
        return Objects.requireNonNull(channelAnalyticsRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
