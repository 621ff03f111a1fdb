/*
 * Passes through the FileUploadRepository from the wrapped provider unchanged. The repository is
 * obtained before the module null check, so it is built even if the module is null; a null
 * repository throws NullPointerException with the fixed message.
 */
package app.di.core;

import java.util.Objects;

import app.data.remote.FileUploadRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FileUploadRepositoryFactory implements Provider {
    public final AppModule module;

    public final Provider<FileUploadRepository> provider;

    public FileUploadRepositoryFactory(AppModule instance, Provider<FileUploadRepository> provider) {
        module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        FileUploadRepository fileUploadRepository = this.provider.get();
        Objects.requireNonNull(instance);

        return Objects.requireNonNull(fileUploadRepository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
