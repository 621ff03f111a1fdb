/*
 * Provider returning a new RxJava 2 call adapter factory on each get. With it, Retrofit interface
 * methods can return types such as Single.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxAdapterProvider implements Provider {
    public final ApiModule module;

    public RxAdapterProvider(ApiModule module) {
        this.module = module;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return RxJava2CallAdapterFactory.create();
    }
}
