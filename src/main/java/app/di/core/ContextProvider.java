/*
 * Returns the application-wide Context kept in a static field of StarterApplication. That field
 * must be set before get is called; while it is null, requireNonNull throws instead of returning.
 */
package app.di.core;

import android.content.Context;

import com.velverex.creator.startup.StarterApplication;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ContextProvider implements Provider {
    public final AppModule module;

    public ContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Objects.requireNonNull(module);
        Context context = StarterApplication.appContext;
        return (Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
