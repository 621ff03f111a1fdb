/*
 * Shared stateless provider that returns a new RemoteConfigManager on each get call, with no
 * caching between calls.
 */
package app.di.core;

import app.misc.RemoteConfigManager;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RemoteConfigManagerProvider implements Provider {
    public static final RemoteConfigManagerProvider INSTANCE = new RemoteConfigManagerProvider();

    @java.lang.Override
    public java.lang.Object get() {
        return new RemoteConfigManager();
    }
}
