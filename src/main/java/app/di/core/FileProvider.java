/*
 * Returns a new File built from the path given by FileUtils.cacheDirPath, which is the kind of
 * File that CacheFactory takes as its cache directory.
 */
package app.di.core;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FileProvider implements Provider {
    public final AppModule module;

    public FileProvider(AppModule instance) {
        module = instance;
    }

    @java.lang.Override
    public java.lang.Object get() {
        AppModule instance = this.module;
        Objects.requireNonNull(instance);
        return new File(app.misc.FileUtils.cacheDirPath());
    }
}
