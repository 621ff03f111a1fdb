/*
 * Returns the ContentUploader from the wrapped provider unchanged. Because the wrapped provider is
 * called first, the uploader is created before the module null check runs; a null uploader fails
 * with NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.data.remote.ContentUploader;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ContentUploaderFactory implements Provider {
    public final AppModule module;

    public final Provider<ContentUploader> provider;

    public ContentUploaderFactory(AppModule instance, Provider<ContentUploader> provider) {
        module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        ContentUploader contentUploader = this.provider.get();
        Objects.requireNonNull(instance);
        return Objects.requireNonNull(contentUploader, "Cannot return null from a non-@Nullable @Provides method");
    }
}
