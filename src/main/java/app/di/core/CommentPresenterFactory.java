/*
 * Hands out the CommentPresenter produced by the wrapped provider, without changing or caching it.
 * The presenter is obtained before the module is null-checked, and a null presenter raises
 * NullPointerException with the fixed message.
 */
package app.di.core;

import java.util.Objects;

import app.comments.impl.CommentPresenter;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommentPresenterFactory implements Provider {
    public final AppModule module;

    public final Provider<CommentPresenter> provider;

    public CommentPresenterFactory(AppModule instance, Provider<CommentPresenter> provider) {
        module = instance;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        CommentPresenter presenter = this.provider.get();
        Objects.requireNonNull(instance);
        return Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
