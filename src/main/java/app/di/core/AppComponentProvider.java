/*
 * Shared stateless provider that builds a new AppComponent on every get call, so each call reads
 * the application component again.
 */
package app.di.core;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppComponentProvider implements Provider {
    public static final AppComponentProvider INSTANCE = new AppComponentProvider();

    @java.lang.Override
    public java.lang.Object get() {
        return new AppComponent();
    }
}
