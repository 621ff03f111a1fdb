/*
 * Shared stateless provider that returns a new DataModule on each get call.
 */
package app.di.core;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataModuleProvider implements Provider {
    public static final DataModuleProvider INSTANCE = new DataModuleProvider();

    @java.lang.Override
    public java.lang.Object get() {
        return new DataModule();
    }
}
