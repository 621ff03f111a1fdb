/*
 * Creates an OkHttp disk cache in the directory supplied by the file provider, with a fixed size
 * cap; the module is only null-checked.
 */
package app.di.core;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings("ALL")
public final class CacheFactory implements Provider {
    public final AppModule module;

    public final Provider<File> fileProvider;

    public CacheFactory(AppModule instance, Provider<File> provider) {
        module = instance;
        fileProvider = provider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        AppModule instance = this.module;
        File file = this.fileProvider.get();
        Objects.requireNonNull(instance);
        // 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB) is the largest size OkHttp lets this cache
        // reach before evicting entries.
        return new Cache(file, 20 * 1024 * 1024);
    }
}
